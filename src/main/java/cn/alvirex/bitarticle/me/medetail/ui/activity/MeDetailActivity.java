/*
 * Shows one author's profile header above that author's article list, keyed by the MEDIUM_ID
 * intent extra, which defaults to 1. initData asks the presenter for the first page and then
 * builds the list with its header. Each medium_feed event stores the paging cursor and fills the
 * header, and onLoadMoreRequested sends that cursor back for later pages. The follow button flips
 * medium.is_sub locally and calls follow or unfollow without waiting for a reply. StateLayout
 * switches among the loading, no-network and content views, and its retry runs the first-page load
 * again.
 */
package cn.alvirex.bitarticle.me.medetail.ui.activity;

import timber.log.Timber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.medetail.contract.MeDetailContract;
import cn.alvirex.bitarticle.me.medetail.di.component.DaggerMeDetailComponent;
import cn.alvirex.bitarticle.me.medetail.di.module.MeDetailModule;
import cn.alvirex.bitarticle.me.medetail.model.entity.MeDetailJson;
import cn.alvirex.bitarticle.me.medetail.ui.adapter.MeDetailAdapter;
import cn.alvirex.bitarticle.me.medetail.ui.presenter.MeDetailPresenter;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.model.entity.MediaMode;
import cn.alvirex.bitarticle.utils.CommonItemDecoration;
import cn.alvirex.bitarticle.utils.DeviceUtils;
import cn.alvirex.bitarticle.widget.CircleImageView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Author page: a header with the author's profile and a follow button, above the article list.
 * Author data arrives through the event bus in showFeedPage.
 */
public class MeDetailActivity extends BaseActivity<MeDetailPresenter> implements MeDetailContract.View2, BaseQuickAdapter.RequestLoadMoreListener, StateLayout.OnViewRefreshListener {

    /**
     * Filled by the component built in setupActivityComponent. It is returned by getRxPermissions
     * and cleared in onDestroy.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    MeDetailAdapter adapter;
    @Inject
    List<ArticlesMode> articles;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.view_title_margin)
    View mview_title_margin;
    @BindView(R.id.statelayout_me_detail)
    StateLayout stateLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    EasyRefreshLayout mSwipeRefreshLayout;

    private View headerView;
    /**
     * Author being shown. It is read once in initData and reused by every first-page load, retry
     * and page request.
     */
    private int medium_id;
    //头部
    private CircleImageView avatarView;
    private TextView typeNameView;
    private TextView articleCountView;
    private TextView subCountView;
    private TextView subButton;
    private TextView nameView;
    private Paginate loadMoreHelper;
    /**
     * Read by the Paginate callback in initPaginate as its loading flag.
     */
    private boolean loadingMore;
    /**
     * Author from the latest event that carried one. The follow button does nothing while it is
     * null, and it changes this object's is_sub directly.
     */
    private MediaMode medium;
    /**
     * Replaced in initData by the MIN_POSTED_AT extra, which start() does not set, then by the
     * min_posted_at of each event. It is sent as the next-page cursor.
     */
    private String min_posted_at = "0";
    /**
     * Second half of the paging cursor; it is 0 until the first event arrives.
     */
    private int min_article_id;

    private int pendingCount;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger graph with this activity passed to MeDetailModule as the view, then
        // fills the @Inject fields, including the presenter.
        DaggerMeDetailComponent.builder().appComponent(appComponent).meDetailModule(new MeDetailModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that the @BindView fields and the toolbar_back click refer to.
        return R.layout.activity_me_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DeviceUtils.applyStatusBarHeight(this, mview_title_margin);
        medium_id = getIntent().getIntExtra("MEDIUM_ID", 1);
        // getStringExtra yields null for an absent extra, so with an intent from start() the
        // initial "0" becomes null here.
        min_posted_at = getIntent().getStringExtra("MIN_POSTED_AT");
        initListeners();
        //加载数据
        mPresenter.loadArticles(medium_id, true);
        // Creates the header views that showFeedPage writes into, so their fields are null until this
        // returns.
        initRecyclerView();
    }

    private void initListeners() {
        // The loading view is shown before the first request, so an empty list is not displayed
        // while waiting.
        showLoadingView();
        stateLayout.setRefreshListener(this);
    }

    private void initRecyclerView() {
        // Uses a new vertical LinearLayoutManager, and the decoration spaces the rows by 6dp.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getActivity(), null, com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 6.0F)));
        //刷新暂时不做
        mSwipeRefreshLayout.setLoadMoreModel(LoadModel.NONE);
        mSwipeRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
                                  @Override
                                  public void onLoadMore() {
                                  }

                                  // Pull-to-refresh ends at once without reloading anything.
                                  @Override
                                  public void onRefreshing() {
                                      mSwipeRefreshLayout.refreshComplete();
                                  }
                              }

        );
        //头部
        adapter.addHeaderView(getHeaderView());
        // The header is added before the adapter is attached, so it is part of the list from the
        // first layout.
        mRecyclerView.setAdapter(adapter);
        //初始化自动加载更多
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Opens the tapped article in ArticleDetailActivity, passing a URL built from its
        // article_url under WEB_URL_TYPE and its id under ID.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the activity's adapter field, which is the same adapter the listener
                // was registered on.
                ArticlesMode articlesMode = (ArticlesMode) MeDetailActivity.this.adapter.getItem(position);
                Intent intent = new Intent(MeDetailActivity.this.getActivity(), ArticleDetailActivity.class);
                intent.putExtra("WEB_URL_TYPE", "https://app.example/" + articlesMode.getArticle_url());
                intent.putExtra("ID", articlesMode.getId());
                startActivity(intent);
            }
        });

    }

    /**
     * 添加头部
     */
    private View getHeaderView() {
        // Inflated without a parent, so the root layout params of item_all_sub are not applied
        // here.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_all_sub, null);
        avatarView = headerView.findViewById(R.id.item_iv_all_sub);
        nameView = headerView.findViewById(R.id.item_tv_sub_name);
        typeNameView = headerView.findViewById(R.id.item_tv_sub_typename);
        articleCountView = headerView.findViewById(R.id.item_tv_sub_article);
        subCountView = headerView.findViewById(R.id.item_tv_all_subNum);
        subButton = headerView.findViewById(R.id.item_tv_sub);
        // A click sends follow or unfollow with op_type 0, flips medium.is_sub and restyles the
        // button the same way updateSubButton does, all before any reply.
        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView button = (TextView) view;
                // Both branches need medium, so a click before any event with author data does
                // nothing.
                if (medium != null && medium.getIs_sub()) {
                    mPresenter.unfollow(medium.getId(), 0);
                    medium.setIs_sub(false);
                    button.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
                    button.setText("关注");
                    button.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else if (medium != null && !medium.getIs_sub()) {
                    mPresenter.follow(medium.getId(), 0);
                    medium.setIs_sub(true);
                    button.setBackgroundResource(R.drawable.shape_sub_btn_bg);
                    button.setText("已关注");
                    button.setTextColor(ContextCompat.getColor(getActivity(), R.color.meLine));
                }

            }
        });
        return headerView;
    }

    
    public void showLoadingView() {
        Timber.tag(TAG).w("showLoading");
        // Shows the library loading view, then the custom loading view built by DeviceUtils.
        stateLayout.showLoadingView("");
        stateLayout.showCustomView(DeviceUtils.createLoadingView(this));
    }

    @Override
    public void showNetError() {
        //没网络显示的页面
        stateLayout.showNoNetworkView(R.string.net_failed, R.drawable.net_failed);
    }

    @Override
    public void showContent() {
        stateLayout.showContentView();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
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
    }

    /**
     * hideLoading maps to loadMoreEnd, so after each call the adapter's load-more footer switches
     * to its end state.
     */
    @Override
    public void hideLoading() {
        adapter.loadMoreEnd();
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
     * Builds the Paginate helper once. Its onLoadMore is empty and it reports no more data to
     * load, so paging goes through the adapter's RequestLoadMoreListener.
     */
    private void initPaginate() {
        if (loadMoreHelper == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                }

                @Override
                public boolean isLoading() {
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // With a threshold of 0, the trigger fires when the last item becomes visible.
            loadMoreHelper = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
            loadMoreHelper.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping these references lets the permission and pagination helpers be collected along
        // with the activity.
        this.rxPermissions = null;
        this.loadMoreHelper = null;
    }


    /**
     * Retry from the no-network view: it shows the loading view again and reloads the first page
     * with update set to true.
     */
    @Override
    public void refreshClick() {
        //重试
        showLoadingView();
        mPresenter.loadArticles(medium_id, true);
    }

    @Override
    public void loginClick() {
    }

    /**
     * Only MEDIUM_ID goes into the intent; for example, start(ctx, 42) opens author 42.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, MeDetailActivity.class);
        intent.putExtra("MEDIUM_ID", id);
        context.startActivity(intent);
    }

    /**
     * 显示最新数据
     */
    @Subscriber(tag = "medium_feed")
    private void showFeedPage(MeDetailJson article) {
        // The cursor is taken from every event, even one without author data, so each response
        // moves the next request's starting point.
        min_article_id = article.getData().getMin_article_id();
        min_posted_at = article.getData().getMin_posted_at();
        // Header fields change only when the event carries an author. The "" + concatenation turns
        // a null name into the text "null".
        if (article.getData().getMedium() != null) {
            medium = article.getData().getMedium();
            nameView.setText("" + article.getData().getMedium().getMedium_name());
            typeNameView.setText("" + article.getData().getMedium().getMedium_type_name());
            // Counts are joined to fixed suffixes, so 12 articles becomes "12篇文章" and 340
            // followers becomes "340人关注".
            articleCountView.setText(article.getData().getMedium().getArticle_count() + "篇文章");
            subCountView.setText(article.getData().getMedium().getSub_count() + "人关注");
            // Restyles the button from the response, which replaces any look set earlier by the
            // click handler.
            updateSubButton(subButton, article.getData().getMedium().getIs_sub());
            GlideArms.with(getActivity()).load(article.getData().getMedium().getMedium_logo()).into(avatarView);
        }

    }

    /**
     * The followed state shows "已关注" in meLine on shape_sub_btn_bg, and the unfollowed state shows
     * "关注" in white on shape_sub_not_btn_bg.
     */
    private void updateSubButton(TextView subButton, boolean isSub) {
        if (isSub) {
            subButton.setBackgroundResource(R.drawable.shape_sub_btn_bg);
            subButton.setText("已关注");
            subButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.meLine));
        } else {
            subButton.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
            subButton.setText("关注");
            subButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }

    /**
     * Called by the adapter through the listener registered in initRecyclerView when the load-more
     * footer is reached.
     */
    @Override
    public void onLoadMoreRequested() {
        // update is false for paging. The cursor is min_posted_at plus the min_article_id taken from the
        // latest event.
        mPresenter.loadMoreArticles(medium_id, min_posted_at, min_article_id, false);
    }

    /**
     * Bound to toolbar_back by the view binding; that id is the only case handled, and it closes
     * the page.
     */
    @OnClick(R.id.toolbar_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
