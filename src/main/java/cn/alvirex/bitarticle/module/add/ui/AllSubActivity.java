/*
 * Shows a list of subscribable media sources in a RecyclerView, with a follow toggle on each row
 * and a row tap that opens the source's detail screen. The injected AllSubAdapter binds each
 * DataBean to a row, and initData gives it the presenter, wires the state layout's refresh
 * callback and starts the first load through loadAllSubs. The StateLayout switches between its
 * loading, failure, empty and content views as the presenter calls the view methods. The back and
 * search buttons share one click handler, and two event-bus subscribers set the subChanged flag.
 */
package cn.alvirex.bitarticle.module.add.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.module.add.contract.AllSubContract;
import cn.alvirex.bitarticle.module.add.component.DaggerAllSubComponent;
import cn.alvirex.bitarticle.module.add.di.AllSubModule;
import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;
import cn.alvirex.bitarticle.module.add.presenter.AllSubPresenter;
import cn.alvirex.bitarticle.search.ui.activity.SearchActivity;
import cn.alvirex.bitarticle.utils.CommonItemDecoration;
import cn.alvirex.bitarticle.utils.DeviceUtils;
import cn.alvirex.bitarticle.widget.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fingdo.statelayout.StateLayout;
import com.jess.arms.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class AllSubActivity extends BaseActivity<AllSubPresenter>
    implements AllSubContract.View2, StateLayout.OnViewRefreshListener {

  /**
   * This class is static nested, so it has no enclosing activity. Row buttons reach the presenter
   * through its presenter field, which the screen that shows the adapter sets.
   */
  public static class AllSubAdapter extends BaseQuickAdapter<AllSubEntity.DataBean, BaseViewHolder> {

    public AllSubAdapter(int layoutResId, List<AllSubEntity.DataBean> data) {
      super(layoutResId, data);
      this.data = data;
    }

    List<AllSubEntity.DataBean> data;
    AllSubPresenter presenter;

    @Override
    protected void convert(BaseViewHolder helper, final AllSubEntity.DataBean item) {
      // Fills the four text fields, and each count gets a fixed text suffix, so an article count
      // of 12 shows as "12" followed by that suffix.
      helper.setText(R.id.item_tv_sub_name, item.getMedium_name())
          .setText(R.id.item_tv_sub_typename, item.getMedium_type_name())
          .setText(R.id.item_tv_sub_article, item.getArticle_count() + "篇文章")
          .setText(R.id.item_tv_all_subNum, item.getSub_count() + "人关注");
      CircleImageView iv_logo = helper.getView(R.id.item_iv_all_sub);
      // A null or empty logo URL hides the image. Otherwise it is made visible again, which a
      // reused row needs if an earlier item hid it, and Glide loads it with the gray shape as both
      // placeholder and error image.
      if(TextUtils.isEmpty(item.getMedium_logo())) {
        iv_logo.setVisibility(View.GONE);
      } else {
        iv_logo.setVisibility(View.VISIBLE);
        com.jess.arms.http.imageloader.glide.GlideArms.with(mContext.getApplicationContext()).load(
            item.getMedium_logo())
            .placeholder(R.drawable.shape_iv_common_bg_gray)
            .error(R.drawable.shape_iv_common_bg_gray)
            .into(iv_logo);
      }

      TextView tv = helper.getView(R.id.item_tv_sub);
      // The button's background, label and text color all follow isIs_sub, so a row changes style
      // only when it is bound again after the flag changes.
      if(item.isIs_sub()) {
        tv.setBackgroundResource(R.drawable.shape_sub_btn_bg);
        tv.setText("已关注");
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.meLine));
      } else {
        tv.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
        tv.setText("关注");
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      }
      // The position is read when the row is bound and sent with the id. For example, tapping the
      // button on row 3 of a followed item calls unsubscribe(id, 3).
      final int position = helper.getLayoutPosition();
      helper.getView(R.id.item_tv_sub).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The item's current flag picks the call: a followed item is unsubscribed and any other
          // is subscribed.
          if(item.isIs_sub()) {
            presenter.unsubscribe(item.getId(),position);
          } else {
            presenter.subscribe(item.getId(),position);
          }
        }
      });
    }
  }

  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    // Builds the component from the app-wide component and a module that holds this view, then
    // injects the presenter, RxPermissions and adapter fields of this activity.
    DaggerAllSubComponent
        .builder()
        .appComponent(appComponent)
        .allSubModule(new AllSubModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.avtivity_all_sub;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    DeviceUtils.applyStatusBarHeight(this,mViewBg);
    // This must run before any row can be clicked, since the adapter's listener calls through
    // the presenter.
    adapter.presenter = mPresenter;
    // The loading view is shown before the request starts, so the first result of loadAllSubs
    // replaces it.
    showLoading();
    stateLayout.setRefreshListener(this);
    mPresenter.loadAllSubs();
    layoutManager = new LinearLayoutManager(this);
    com.jess.arms.utils.ArmsUtils.configRecyclerView(mRcy, new LinearLayoutManager(this));
    // Adds spacing between rows of 6 dp, converted to pixels for this screen.
    mRcy.addItemDecoration(new CommonItemDecoration(this, null,
        com.jess.arms.utils.ArmsUtils.dip2px(this, 6)));
    mRcy.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap anywhere on the row except the follow button, which has its own listener, opens
        // the detail screen for that item's id.
        AllSubEntity.DataBean item = (AllSubEntity.DataBean) adapter.getItem(position);
        MeDetailActivity.start(getActivity(),item.getId());
      }
    });
    // The adapter shows this view when the list has no items, and tapping it requests the list
    // again.
    adapter.setEmptyView(createEmptyView());
  }
  private View createEmptyView() {
    View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
    LinearLayout llbg = view.findViewById(R.id.ll_no_data);
    llbg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPresenter.loadAllSubs();
      }
    });

    return view;
  }

  /**
   * Both title-bar buttons come here, and the view id chooses between closing the screen and
   * opening search.
   */
  @OnClick({R.id.iv_all_sub_back, R.id.tv_all_sub_to_search})
  void onClick(View view) {
    switch (view.getId()){
      case R.id.iv_all_sub_back:
        finish();
        break;
      case R.id.tv_all_sub_to_search:
        SearchActivity.launch(getActivity());
        break;
      default:
        break;
    }
  }

  @Override
  public void refreshClick() {
    mPresenter.loadAllSubs();
  }

  @Override
  public void loginClick() {

  }

  @Subscriber(tag = "cancel_sub")
  private void cancelSubCallBack(String id) {
    subChanged = false;

  }

  @Subscriber(tag = "add_sub")
  private void addSubCallBack() {
    subChanged = true;

  }

  @Override
  public void showLoading() {
    // Shows the library's loading view and then replaces it with a custom loading view from
    // DeviceUtils.
    stateLayout.showLoadingView("");
    stateLayout.showCustomView(DeviceUtils.createLoadingView(this));
  }

  @Override
  public void hideLoading() {
    stateLayout.showNoNetworkView(R.string.net_failed, R.drawable.net_failed);
  }

  @Override
  public void showMessage(String msg) {
    stateLayout.showEmptyView(R.string.no_data, R.drawable.no_data);
  }

  /**
   * Filled by AllSubActivity_MembersInjector, and the adapter is the same object whose presenter
   * field initData sets.
   */
  @Inject
  RxPermissions rxPermissions;
  @Inject
  AllSubAdapter adapter;

  /**
   * Filled by AllSubActivity_ViewBinding and set to null by its unbind, so these views can be used
   * only between those two calls.
   */
  @BindView(R.id.ll_all_sub_title)
  LinearLayout mLlTitleBg;
  @BindView(R.id.view_all_sub)
  View mViewBg;
  @BindView(R.id.rcy_all_sub)
  RecyclerView mRcy;
  @BindView(R.id.statelayout)
  StateLayout stateLayout;

  private LinearLayoutManager layoutManager;
  private boolean subChanged;


  @Override
  public RxPermissions getRxPermissions() {
    return new RxPermissions(this);
  }

  @Override
  public Activity getActivity(){
    return this;
  }

  @Override
  public void killMyself() {
    stateLayout.showContentView();
  }

}
