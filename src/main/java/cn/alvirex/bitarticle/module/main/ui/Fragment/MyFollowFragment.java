/*
 * Shows a paged list of followed articles under a header whose see-all text opens MyCareActivity.
 * setupFragmentComponent injects the presenter, adapter, article list, follow data and
 * RxPermissions. initView binds the views, shows loading, requests the first page and wires
 * pull-to-refresh, the header, the empty view, adapter load-more and state-layout retry. initData
 * attaches the adapter and item clicks that open ArticleDetailActivity. Results come back through
 * the MainView methods: showMessage(String, String) stores the cursor used by onLoadMoreRequested,
 * and showContent and hideLoading switch the state layout.
 */
package cn.alvirex.bitarticle.module.main.ui.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.minecare.ui.activity.MyCareActivity;
import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.component.MainComponentImpl;
import cn.alvirex.bitarticle.module.main.module.MainModule;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.presenter.MainPresenterImpl;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.utils.CommonItemDecoration;
import cn.alvirex.bitarticle.utils.DateUtils;
import cn.alvirex.bitarticle.utils.DeviceUtils;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fingdo.statelayout.StateLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements MainView so the presenter built from MainModule(this) can drive it, and both listener
 * interfaces so adapter load-more and state-layout retry reach the same presenter.
 */
public class MyFollowFragment extends BaseFragment<MainPresenterImpl>
    implements MainContract.MainView, BaseQuickAdapter.RequestLoadMoreListener,
    StateLayout.OnViewRefreshListener {
  @Inject RxPermissions rxPermissions;
  /**
   * Read only by hideLoading, to tell a failed load-more from a failed first load.
   */
  @Inject List<FollowEntity.DataBean.ArticlesBean> articles;
  @Inject FollowEntity.DataBean followData;
  @Inject FollowAdapter adapter;
  @BindView(R.id.ry_follow) RecyclerView mRcv;
  @BindView(R.id.easylayout) EasyRefreshLayout mEasyRefresh;
  @BindView(R.id.statelayout)
  StateLayout stateLayout;

  private View mView;
  private int currentPage = 1;
  private View headerView;
  /**
   * pageKey and pageToken form the paging cursor; both stay null until showMessage(String, String)
   * stores them.
   */
  private String pageKey;
  private String pageToken;
  private List<FollowEntity.DataBean.ArticlesBean> cachedArticles;
  private LinearLayoutManager layoutManager;
  private TextView headerSeeAll;


  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The arguments are an empty Bundle, and nothing in this fragment reads them.
   */
  public static MyFollowFragment newInstance(){
    MyFollowFragment fragment=new MyFollowFragment();
    Bundle bundle=new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    MainComponentImpl.builder()
        .appComponent(appComponent)
        .mainModule(new MainModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mView = inflater.inflate(R.layout.fragment_myfollow, container, false);

    // Binding must come before showLoading and all use of the bound fields below, which are null until this
    // call.
    ButterKnife.bind(this, mView);

    showLoading();

    mPresenter.loadFollowArticles();

    layoutManager=new LinearLayoutManager(getActivity());
    com.jess.arms.utils.ArmsUtils.configRecyclerView(mRcv,new LinearLayoutManager(getActivity()));
    // Item spacing is 6 dp, converted to pixels for the device density.
    mRcv.addItemDecoration(new CommonItemDecoration(getActivity(),null, com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 6f)));
    // Turns off the refresh layout's own load-more, so paging is triggered only by the adapter
    // listener set below.
    mEasyRefresh.setLoadMoreModel(LoadModel.NONE);
    mEasyRefresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
      @Override public void onLoadMore() {

      }

      @Override public void onRefreshing() {
        mPresenter.loadFollowArticles();
        // refreshComplete runs as soon as loadFollowArticles returns, not when the load has finished.
        mEasyRefresh.refreshComplete();
      }
    });

    // Adds one header per initView call; getHeaderView also stores the header and its see-all text
    // view in fields.
    adapter.addHeaderView(getHeaderView());
    // Tapping the empty view's no-data area reloads the first page.
    adapter.setEmptyView(createEmptyView());
    // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
    adapter.setOnLoadMoreListener(this, mRcv);
    // Routes taps on the state layout's views to refreshClick and loginClick.
    stateLayout.setRefreshListener(this);
    return mView;
  }

  @Override public void initData(Bundle savedInstanceState) {
    mRcv.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the fragment's adapter field, which the listener parameter of the same
        // name shadows.
        FollowEntity.DataBean.ArticlesBean articlesBean=(FollowEntity.DataBean.ArticlesBean) MyFollowFragment.this.adapter.getItem(position);
        Intent intent=new Intent(getActivity2(), ArticleDetailActivity.class);
        // The detail address is a fixed base address followed by the article's relative path; the
        // article id goes under key ID.
        intent.putExtra("WEB_URL_TYPE","https://articles.example/"+articlesBean.getArticle_url());
        intent.putExtra("ID",articlesBean.getId());
        getActivity2().startActivity(intent);
      }
    });
  }
  @Override public void setData(Object data) {

  }

  /**
   * Inflates with no parent and overwrites headerView and headerSeeAll on each call, so setText
   * always targets the latest header.
   */
  private View getHeaderView() {
    headerView =
        LayoutInflater.from(getActivity())
            .inflate(R.layout.header_follow, null);
    headerSeeAll= headerView.findViewById(R.id.header_tv_seeall);
    // Tapping the see-all text opens MyCareActivity from the host activity.
    headerSeeAll.setOnClickListener((v)->MyCareActivity.start(getActivity()));
    return headerView;
  }

  /**
   * Valid only after getHeaderView has built the header; before that headerSeeAll is null and this throws
   * NullPointerException.
   */
  public void setText(String text ){
    headerSeeAll.setText(text);
  }



  private View createEmptyView() {
    View view = LayoutInflater.from(getActivity())
        .inflate(R.layout.layout_empty_view, null);
    LinearLayout llNoData = view.findViewById(R.id.ll_no_data);
    llNoData.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mPresenter.loadFollowArticles();
      }
    });
    return view;
  }

  @Override public Activity getActivity2() {
    return this.getActivity();
  }

  /**
   * Sends the stored cursor; before the first showMessage(String, String) both values are null.
   */
  @Override public void onLoadMoreRequested() {
    mPresenter.loadMoreFollowArticles(pageKey, pageToken);
  }

  @Override public RxPermissions getRxPermissions() {
    return rxPermissions;
  }

  @Override public void setAdapter(BaseQuickAdapter adapter) {

  }

  public void onLoadMoreComplete() {

  }

  public void onLoadMoreEnd() {

  }

  @Override public void showContent() {
    stateLayout.showContentView();
  }

  // Keeps the paging parameters for the next load-more request
  @Override public void showMessage(String pageKey, String pageToken) {
    this.pageKey=pageKey;
    this.pageToken=pageToken;
  }

  /**
   * Puts the state layout into its loading state, then shows the custom loading view from
   * DeviceUtils.
   */
  @Override public void showLoading() {
    stateLayout.showLoadingView("");
    stateLayout.showCustomView(DeviceUtils.createLoadingView(getActivity()));
  }

  /**
   * When articles is non-empty and the adapter is mid load-more, only the footer is marked failed.
   * Otherwise the whole page becomes the no-network view; for example, a first load with an empty
   * list leads there.
   */
  @Override public void hideLoading() {
    if (articles.size() > 0 && adapter.isLoading()) { //上拉加载失败
      adapter.loadMoreFail();
    } else {
      stateLayout.showNoNetworkView(R.string.net_failed, R.drawable.net_failed);
    }
  }

  @Override public void showMessage(String message) {

  }

  @Override public void launchActivity(Intent intent) {

  }

  @Override public void killMyself() {

  }

  /**
   * Retry from the state layout's no-network view reloads the first page.
   */
  @Override public void refreshClick() {
    mPresenter.loadFollowArticles();
  }

  @Override public void loginClick() {

  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Unlike HomeAdapter, this adapter keeps no copy of its data list and relies on the base adapter
   * alone.
   */
  public static class FollowAdapter extends BaseQuickAdapter {

  public FollowAdapter(int layoutResId, @Nullable List data) {
      super(layoutResId, data);
    }

    /**
     * Every item must be a FollowEntity ArticlesBean; any other type fails the cast.
     */
    @Override protected void convert(BaseViewHolder helper, Object item) {
      convertArticle(helper, (FollowEntity.DataBean.ArticlesBean) item);

    }
  protected void convertArticle(BaseViewHolder helper, FollowEntity.DataBean.ArticlesBean item) {
      helper.setText(R.id.item_tv_name,item.getMedium_name())
          .setText(R.id.item_tv_date,DateUtils.formatDate(item.getPosted_at()))
          .setText(R.id.item_tv_title,item.getTitle());
      ImageView view=helper.getView(R.id.item_iv_img);

    // TextUtils.isEmpty is true for both null and "", so an article with either value hides the
    // image view.
    if (TextUtils.isEmpty(item.getHead_image_url())){
      view.setVisibility(View.GONE);
    }else {
      // Visibility is set back explicitly because a recycled holder may still be GONE from an
      // earlier item that had no image.
      view.setVisibility(View.VISIBLE);

      // Loading through the application context ties the request to the application lifecycle;
      // img_default shows while loading and on failure.
      GlideArms.with(mContext.getApplicationContext()).load(item.getHead_image_url())
          .placeholder(R.drawable.img_default).error(R.drawable.img_default).into(view);
    }
  }
}
}
