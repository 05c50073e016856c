/*
 * Shows the collected-articles list in a swipe-menu RecyclerView inside a StateLayout. Dagger
 * injects the presenter, RxPermissions and the collectList that backs the rows; initData puts up a
 * loading view, asks the presenter to load, then builds the list. Results arrive through the
 * EventBus subscriber tagged my_collections, which refills collectList in place and picks the
 * content view or the ll_date retry strip. Tapping a row opens the article detail page, and
 * swiping reveals a right-side button that asks the presenter to uncollect and drops the row
 * locally.
 */
package cn.alvirex.bitarticle.me.minecollect.ui.activity;

import timber.log.Timber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;
import cn.alvirex.bitarticle.me.minecollect.di.component.DaggerMyCollectComponent;
import cn.alvirex.bitarticle.me.minecollect.di.module.MyCollectModule;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;
import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectJson;
import cn.alvirex.bitarticle.me.minecollect.ui.adapter.MessageAdapter;
import cn.alvirex.bitarticle.me.minecollect.ui.presenter.MyCollectPresenter;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.utils.CommonItemDecoration;
import cn.alvirex.bitarticle.utils.DeviceUtils;

import com.fingdo.statelayout.StateLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 我的收藏页面
 */
public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements MyCollectContract.View2, StateLayout.OnViewRefreshListener {

    @BindView(R.id.statelayout_collect) StateLayout stateLayout;
    @BindView(R.id.recyclerView) SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.toolbar_title) TextView mTitle;
    @BindView(R.id.view_title_margin) View mview_title_margin;
    @BindView(R.id.ll_date) LinearLayout mDate;
    @Inject RxPermissions rxPermissions;
    /**
     * Injected list that backs the rows; showCollections refills it in place and the swipe handler
     * removes from it by adapter position, so it must remain the same object.
     */
    @Inject List<MyCollectDate> collectList;
    private MessageAdapter adapter;
    private Paginate paginate;
    /**
     * Set by showLoading and cleared by hideLoading; read only by the Paginate isLoading callback.
     */
    private boolean loading;
    /**
     * Starts this screen from a Context with a bare Intent; no extras are needed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects mPresenter, rxPermissions and collectList.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMyCollectComponent
                .builder()
                .appComponent(appComponent)
                .myCollectModule(new MyCollectModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DeviceUtils.applyStatusBarHeight(this, mview_title_margin);
        mTitle.setText("我的收藏");
        // The loading view and the refresh listener are set before the first load request, so a
        // failed load can already be retried through refreshClick.
        setupStateLayout();
        mPresenter.loadList(true);
        setupRecyclerView();
    }

    private void setupStateLayout() {
        showLoadingState();
        stateLayout.setRefreshListener(this);
    }

    private void setupRecyclerView() {
        // The adapter gets the same collectList reference that showCollections and the swipe
        // handler change.
        adapter = new MessageAdapter(R.layout.item_find, collectList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // All item animations are zeroed and change animations disabled, so notifyItemRemoved and
        // updateData redraw rows at once instead of fading them.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Gives every row one right-side menu item: a red Cancel collection button of fixed width
        // 240 that fills the row height.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem setTop = new SwipeMenuItem(getActivity());
                setTop.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.default_red_collect));
                setTop.setText("取消收藏");
                setTop.setTextSize(17);
                setTop.setTextColor(Color.WHITE);
                int width = 240;
                setTop.setWidth(width);
                //内容高度和cell一致
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                setTop.setHeight(height);
                rightMenu.addMenuItem(setTop);////添加一个按钮到右侧侧菜单。
            }
        };
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            // Opens the detail page for the tapped row, sending the full address built from
            // article_url together with the article id.
            @Override public void onItemClick(View view, int position) {
                MyCollectDate myCollectDate = (MyCollectDate) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("WEB_URL_TYPE", "https://articles.example/" + myCollectDate.getArticle_url());
                intent.putExtra("ID",myCollectDate.getId());
                MyCollectActivity.this.startActivity(intent);
            }
        });
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem updateItem = new SwipeMenuItem(getActivity());
                leftMenu.addMenuItem(updateItem);//添加一个按钮到左侧菜单。
            }
        };
        // Menu clicks go to swipeItemClickListener, which is initialised as a field before this
        // method runs.
        mRecyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        // Rows are separated by a 6 dp gap converted to pixels for this screen.
        CommonItemDecoration itemDecoration = new CommonItemDecoration(getActivity(), null, com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 6.0f));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
    }
    /**
     * Handles the Cancel collection button: it closes the open menu, reads the row's id and sends
     * the uncollect request before removing the row, because removal shifts every later index. For
     * example, tapping row 2 of five uncollects collectList.get(2).getId(), then removes that
     * entry and tells the adapter row 2 is gone, leaving four.
     */
    SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {

        @Override
        /**
         * 菜单点击，删除一条目。
         */
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            //点击的adapter position
            int adapterPosition = menuBridge.getAdapterPosition();
                mPresenter.uncollect(collectList.get(adapterPosition).getId());
                collectList.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
        }
    };

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
        // Besides the snackbar, showing ll_date gives the user a tap target that hides it again
        // and reloads.
        mDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // Only records the flag; what the user sees is set by showLoadingState.
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    
    /**
     * Shows the library's loading view, then switches to the custom loading view built by
     * DeviceUtils.
     */
    public void showLoadingState() {
        Timber.tag(TAG).w("showLoading");
        stateLayout.showLoadingView("");
        stateLayout.showCustomView(DeviceUtils.createLoadingView(MyCollectActivity.this));
    }

    @Override
    public void showNetError() {
        Timber.tag(TAG).w("hideLoading");
        stateLayout.showNoNetworkView(R.string.net_failed, R.drawable.net_failed);
    }

    @Override
    public void showEmpty() {
        // An empty list reveals the ll_date strip and leaves the state view as it is; with any
        // rows, the StateLayout switches to its content.
        if (collectList.size() == 0) {
            mDate.setVisibility(View.VISIBLE);
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public Activity getActivity() {
        return MyCollectActivity.this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    private void initLoadMore() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override public void onLoadMore() {
                    mPresenter.loadList(false);
                }

                @Override public boolean isLoading() {
                    return loading;
                }

                @Override public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // With threshold 0, onLoadMore is asked for only once the last item is reached;
            // hasLoadedAllItems always returns false, and has-more is switched off right after
            // building.
            paginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
            paginate.setHasMoreDataToLoad(false);
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's view holders before the base teardown; rxPermissions and paginate
        // are dropped afterwards.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.rxPermissions = null;
        paginate = null;
    }

    @OnClick({R.id.toolbar_back, R.id.ll_date})
    void onClick(View view) {
        // ll_date hides itself and restarts loading just as refreshClick does; the back button
        // closes the screen.
        switch (view.getId()) {
            case R.id.ll_date:
                mDate.setVisibility(View.GONE);
                showLoadingState();
                mPresenter.loadList(true);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Receives the list posted on EventBus under the tag my_collections. The list is cleared and
     * refilled in place so every holder of collectList sees the new rows; getData() must not be
     * null, since addAll throws on null. showEmpty runs after the refill so it checks the new
     * size.
     */
    @Subscriber(tag = "my_collections") private void showCollections(MyCollectJson event) {
        collectList.clear();
        collectList.addAll(event.getData());
        showEmpty();
        adapter.updateData(collectList);
    }

    @Override
    public void refreshClick() {
        showLoadingState();
        mPresenter.loadList(true);
    }

    @Override
    public void loginClick() {
    }
}
