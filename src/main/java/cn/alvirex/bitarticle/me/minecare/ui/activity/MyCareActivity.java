/*
 * Shows the user's followed media as a list inside a state layout that switches between loading,
 * empty, network-error and content views. Dagger fills the presenter, adapter and list fields in
 * setupActivityComponent, and initData relies on those fields, so it only works after injection
 * has run. initData asks the presenter for the list and wires the RecyclerView. Follow-button taps
 * reach the adapter's SubscribeListener, which calls the presenter's follow or unfollow with the
 * medium id and row position, and row taps open MeDetailActivity. The presenter reports back
 * through the View2 methods, and both the empty view and the state layout's refresh rerun
 * fetchList(true).
 */
package cn.alvirex.bitarticle.me.minecare.ui.activity;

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
import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;
import cn.alvirex.bitarticle.me.minecare.di.component.DaggerMyCareComponent;
import cn.alvirex.bitarticle.me.minecare.di.module.MyCareModule;
import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;
import cn.alvirex.bitarticle.me.minecare.ui.presenter.MyCarePresenter;
import cn.alvirex.bitarticle.utils.CommonItemDecoration;
import cn.alvirex.bitarticle.utils.DeviceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的关注
 **/
public class MyCareActivity extends BaseActivity<MyCarePresenter> implements MyCareContract.View2, StateLayout.OnViewRefreshListener {
    /**
     * Handed to the presenter through getRxPermissions and cleared in onDestroy.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    List<MyCareDate> careList;
    /**
     * Displays the rows; its SubscribeListener and item click listener are set in initData.
     */
    @Inject
    MyCareAdapter adapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.statelayout_care)
    StateLayout stateLayout;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.view_title_margin)
    View mview_title_margin;

    private boolean loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    // 注入依赖
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the view, then fills the
        // @Inject fields declared here and the presenter held by the base class.
        DaggerMyCareComponent
                .builder()
                .setAppComponent(appComponent)
                .setMyCareModule(new MyCareModule(this))
                .build()
                .inject(this);
    }

    // 页面布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_care;
    }

    // 初始化界面并加载数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DeviceUtils.applyStatusBarHeight(this,mview_title_margin);
        mTitle.setText("我的关注");
        // Starts the first load; setupStateLayout right after puts the state layout into its
        // loading view while the request runs.
        mPresenter.fetchList(true);
        setupStateLayout();
        // Attaches a new vertical LinearLayoutManager before the adapter is set.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Spaces rows by 6dp converted to pixels for the screen density, for example about 18px at
        // density 3.0.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getActivity(),null, com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 6.0F)));
        // The adapter reports the follow state as it was before the tap, so is_sub true means the
        // row was followed and must now be unfollowed; the adapter flips the row's state itself
        // right after this call.
        adapter.setSubscribeListener(new MyCareAdapter.SubscribeListener() {
            @Override
            public void onSubscribeChanged(View view, boolean is_sub, int mediumId, int position) {
                // 如果已关注, 则取消关注
                if (is_sub) {
                    mPresenter.unfollow(mediumId, position);
                } else { // 如果没有关注, 则关注
                    mPresenter.follow(mediumId, position);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener parameter named adapter shadows the field, so the field is read
                // through MyCareActivity.this; the clicked row's data is cast to MyCareDate and
                // its id opens the detail page.
                MyCareDate medium = (MyCareDate) MyCareActivity.this.adapter.getItem(position);
                MeDetailActivity.start(getActivity(), medium.getId());
            }
        });
        // BaseQuickAdapter shows this view in place of rows when its data list is empty.
        adapter.setEmptyView(createEmptyView());
    }

    private View createEmptyView() {
        // Inflated with no parent, so the layout params of the empty layout's root are not applied
        // from a container.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);

        LinearLayout ll_no_data = view.findViewById(R.id.ll_no_data);
        ll_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view reloads the same way as the first load and refreshClick.
                showLoadingState();
                mPresenter.fetchList(true);
            }
        });
        return view;
    }


    private void setupStateLayout() {
        showLoadingState();
        // This activity receives the state layout's refresh callbacks refreshClick and
        // loginClick.
        stateLayout.setRefreshListener(this);
    }

    
    /**
     * Shows the loading view with an empty message and then replaces it with the custom loading
     * view from DeviceUtils, so the custom view is the one left on screen.
     */
    public void showLoadingState() {
        stateLayout.showLoadingView("");
        stateLayout.showCustomView(DeviceUtils.createLoadingView(this));
    }

    @Override
    public void showNetError() {
        stateLayout.showNoNetworkView(R.string.net_failed, R.drawable.net_failed);
    }

    
    /**
     * The message argument is ignored; the fixed no_data string and image are shown every time.
     */
    public void showEmpty(String empty) {
        stateLayout.showEmptyView(R.string.no_data, R.drawable.no_data);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void finishPage() {
        finish();
    }

    /**
     * The presenter's loading callbacks only set this flag; the loading view on screen comes from
     * showLoadingState.
     */
    @Override
    public void showLoading() {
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
     * Switches the state layout to the list content and does not finish the activity; finishPage
     * is the method that closes the screen.
     */
    @Override
    public void killMyself() {
        stateLayout.showContentView();
    }

    @Override
    protected void onDestroy() {
        // Releases the row view holders before the base class teardown runs, while mRecyclerView
        // is still set.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.rxPermissions = null;
    }

    /**
     * Opens this screen with no extras; the list is fetched in initData instead of being passed
     * in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCareActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.toolbar_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    // 状态布局点击刷新: 重新加载列表
    @Override
    public void refreshClick() {
        // Same reload as the empty view: the loading view goes up first, and the request's outcome
        // then replaces it.
        showLoadingState();
        mPresenter.fetchList(true);
    }

    // 无需处理
    @Override
    public void loginClick() {

    }
}
