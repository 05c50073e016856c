/*
 * Shows the results of a media search for a keyword passed in the launching Intent, and lets the
 * user follow, unfollow or open each result. initData reads the keyword, asks the presenter to
 * load, then sets up the state layout, the list, its click listeners and an empty view. The state
 * layout starts on the loading view; the presenter's View callbacks later switch it to content
 * through killMyself or to the no-network view through showNetError. The keyword stays in a field
 * so the empty view, the layout's retry and refreshClick all reload with the same value.
 */
package cn.alvirex.bitarticle.me.seacare.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.seacare.contract.SeacareContract;
import cn.alvirex.bitarticle.me.seacare.di.component.SeacareComponentImpl;
import cn.alvirex.bitarticle.me.seacare.di.module.SeacareModule;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;
import cn.alvirex.bitarticle.me.seacare.ui.presenter.SeacarePresenter;
import cn.alvirex.bitarticle.utils.CommonItemDecoration;
import cn.alvirex.bitarticle.utils.DeviceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class SeacareActivity extends BaseActivity<SeacarePresenter>
    implements SeacareContract.View2, StateLayout.OnViewRefreshListener {
    /**
     * Extra key under which startWithKeyword stores the keyword and initData reads it back.
     */
    private static final String KEY_KEYWORD = "WEB_URL_TYPE_SUB";
    @BindView(R.id.toolbar_title) TextView mTitle;
    @BindView(R.id.view_title_margin)
    View mview_title_margin;

    @BindView(R.id.statelayout_care) StateLayout stateLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * initData configures the list with its own LinearLayoutManager, not this injected one.
     */
    @Inject RecyclerView.LayoutManager mLayoutManager;
    @Inject List<MyCareDate> careDataList;
    @Inject
    RxPermissions rxPermissions;
    @Inject SeacareAdapter adapter;
    /**
     * Set by showLoading and hideLoading and read by the paginate callbacks' isLoading.
     */
    private boolean loading;
    private Paginate paginate;

    private String key;
    @Override protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SeacareComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setSeacareModule(new SeacareModule(this))
            .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_care;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DeviceUtils.applyStatusBarHeight(this, mview_title_margin);
        // May be null; the same value is reused unchanged by refreshClick.
        key = getIntent().getStringExtra(KEY_KEYWORD);
        mTitle.setText("全部作者搜索结果");
        // needRefresh is true on the first load and on every reload in this class.
        mPresenter.loadCares(key, true);
        // Shows the loading view and registers this activity, so the layout's retry calls
        // refreshClick.
        initStateLayout();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Spacing of 6 dp between rows, converted to pixels; at a density of 2.0 that is 12 px.
        mRecyclerView.addItemDecoration(
            new CommonItemDecoration(getActivity(), null, com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 6.0F)));
        adapter.setOnSubClickListener(new SeacareAdapter.OnSubClickListener() {
            @Override
            public void onSubClick(View v, boolean isSub, int id, int position) {
                if (isSub){
                    mPresenter.unfollow(id, position);
                }else{
                    mPresenter.follow(id, position);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Reads the item from the outer adapter field rather than adapter1, and the cast
                // requires every item to be a MyCareDate.
                MyCareDate myCareDate = (MyCareDate) adapter.getItem(position);
                MeDetailActivity.start(getActivity(), myCareDate.getId());
            }
        });
        // Shown when the adapter has no items; tapping it shows the loading view again and loads
        // the results again, as the retry does.
        adapter.setEmptyView(createEmptyView());
    }
    private View createEmptyView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        // Only the ll_no_data part of the inflated layout takes the click, not the whole view.
        LinearLayout emptyView = inflate.findViewById(R.id.ll_no_data);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingState();
                mPresenter.loadCares(key, true);
            }
        });
        return inflate;
    }

    private void initStateLayout() {
        showLoadingState();
        stateLayout.setRefreshListener(this);
    }

    private void setupLayoutManager() {
        // You can call this method to dynamically change the LayoutManger of a RecyclerView
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    
    /**
     * Shows the library's loading view with empty text, then shows the custom loading view from
     * DeviceUtils.
     */
    public void showLoadingState() {
        stateLayout.showLoadingView("");
        stateLayout.showCustomView(DeviceUtils.createLoadingView(this));
    }

    @Override
    public void showNetError() {
        // Retry on this view goes to refreshClick through the listener set in initStateLayout.
        stateLayout.showNoNetworkView(R.string.net_failed,R.drawable.net_failed);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    
    public void finishPage() {
        finish();
    }

    @Override
    public void showLoading() {
        // Only flips the flag; nothing on screen changes here.
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * The null check makes repeated calls reuse one paginate instead of attaching another.
     * onLoadMore does nothing and hasLoadedAllItems always returns false.
     */
    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            paginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
            paginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * Unlike finishPage, this leaves the activity open and only changes the state layout.
     */
    @Override
    public void killMyself(){
        stateLayout.showContentView();
    }

    @Override protected void onDestroy() {
        // Runs before super.onDestroy so the holders are released while mRecyclerView is still
        // bound.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // Cleared after super.onDestroy so the activity holds no reference to them afterwards.
        this.rxPermissions = null;
        this.paginate = null;
    }

    /**
     * Required by StateLayout.OnViewRefreshListener; the login action does nothing on this screen.
     */
    @Override public void loginClick() {
    }

    /**
     * Puts no keyword extra, so initData reads null for key and loads with it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SeacareActivity.class);
        context.startActivity(intent);
    }
    public static void startWithKeyword(Context context, String key) {
        Intent intent = new Intent(context, SeacareActivity.class);
        intent.putExtra(KEY_KEYWORD, key);
        context.startActivity(intent);
    }

    @Override
    public void refreshClick() {
        showLoadingState();
        mPresenter.loadCares(key, true);
    }

    /**
     * Bound in SeacareActivity_ViewBinding through a debounced listener; the back button just
     * closes the screen.
     */
    @OnClick({R.id.toolbar_back})
    void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
