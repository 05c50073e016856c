/*
 * Runs a search screen with three inputs: a text field, a list of recent keywords, and a result
 * list topped by a header of up to three media entries. A search is sent to the presenter in three
 * cases: the keyboard's search action, a tap on a history keyword, or a 1400 ms pause in typing.
 * Results come back through EventBus subscribers. They update searchResult, mediaList and a paging
 * cursor (min_posted_at, minArticleId), which onLoadMoreRequested sends back for the next page.
 * Recent keywords are stored through PreferenceHelper oldest-first, at most five, and shown
 * newest-first. The shouldSearch flag stops the delayed typing search from repeating a search that
 * was just started explicitly.
 */
package cn.alvirex.bitarticle.search.ui.activity;

import timber.log.Timber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.me.medetail.ui.activity.MeDetailActivity;
import cn.alvirex.bitarticle.me.seacare.ui.activity.SeacareActivity;
import cn.alvirex.bitarticle.module.main.ui.ArticleDetailActivity;
import cn.alvirex.bitarticle.search.contract.SearchContract;
import cn.alvirex.bitarticle.search.component.DaggerSearchComponent;
import cn.alvirex.bitarticle.search.module.SearchModule;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.model.entity.CustomerSearch;
import cn.alvirex.bitarticle.search.model.entity.MediaMode;
import cn.alvirex.bitarticle.search.model.entity.SearchJson;
import cn.alvirex.bitarticle.search.ui.adapter.ResumeSearchHistoryAdapter;
import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;
import cn.alvirex.bitarticle.search.ui.presenter.SearchPresenter;
import cn.alvirex.bitarticle.utils.DeviceUtils;
import cn.alvirex.bitarticle.utils.KeyboardUtils;
import cn.alvirex.bitarticle.utils.PreferenceHelper;
import cn.alvirex.bitarticle.widget.CircleImageView;
import cn.alvirex.bitarticle.widget.ClearEditText;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 搜索页面
 */

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchContractView, BaseQuickAdapter.RequestLoadMoreListener,
        StateLayout.OnViewRefreshListener {

    //history
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_resume_search_history)
    RecyclerView rvResumeSearchHistory;
    /**
     * Built in init over the historyItems list itself. Code elsewhere changes that list in place
     * and then calls setData so the adapter shows the change.
     */
    private ResumeSearchHistoryAdapter historyAdapter;//历史记录adapter

    //search results
    @BindView(R.id.activity_resume_search_result)
    LinearLayout activityResumeSearchResult;
    @BindView(R.id.rv_resume_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.ll_empty_search)
    LinearLayout llEmptySearch;
    @BindView(R.id.ll_empty_history)
    LinearLayout llEmptyHistory;

    @BindView(R.id.iv_seach_clean)
    View iv_seach_clean;

    /**
     * Every search path reads its keyword from this field. It starts without focus (see init)
     * until the user first touches it.
     */
    @BindView(R.id.et_resume_search)
    ClearEditText etResumeSearch;//搜索框
    @BindView(R.id.ll_history_lishi)
    LinearLayout ll_history_lishi;//历史记录

    @Inject
    SearchAdapter searchAdapter;


    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.tv_search_cancel)
    ImageView tvSearchCancel;

    private Context context;

    private TextView mButton;//跳转作者
    private LinearLayout mediaLayout;
    private LinearLayout mediaItem1;
    private LinearLayout mediaItem2;
    private LinearLayout mediaItem3;

    private CircleImageView avatar1;
    private CircleImageView avatar2;
    private CircleImageView avatar3;

    /**
     * Starts as an empty object so updateResultVisibility can run before any response arrives. A
     * null media or article list counts as zero results there.
     */
    CustomerSearch searchResult = new CustomerSearch();


    private TextView mediaName1;
    private TextView mediaName2;
    private TextView mediaName3;

    private TextView mediaType1;
    private TextView mediaType2;
    private TextView mediaType3;

    private TextView articleCount1;
    private TextView articleCount2;
    private TextView articleCount3;

    private TextView followButton1;
    private TextView followButton2;
    private TextView followButton3;

    private View divider1;
    private View divider2;
    private View divider3;

    private RelativeLayout articleLayout;//文章layout

    /**
     * Display order, newest first: a reversed copy of savedHistory made in loadSearchHistory.
     */
    private List<String> historyItems;
    /**
     * Stored order, oldest first. It holds at most five entries with no duplicates, as
     * saveHistoryKeyword keeps it, and is written back through PreferenceHelper after each change.
     */
    private List<String> savedHistory;
    /**
     * Replaced by the media list of each first-page response. The header's click and follow
     * listeners use indexes 0 to 2 into it. Those indexes only work because bindMediaHeader hides
     * any item slot beyond the list's size.
     */
    List<MediaMode> mediaList = new ArrayList<>();
    /**
     * Set to false after an explicit search. The next delayed typing check that passes its time
     * test then resets it to true instead of searching again, so setting the field's text after a
     * history tap does not send the search twice.
     */
    private boolean shouldSearch = true;
    private Paginate paginate;//往下滚动翻页
    private boolean loading;


    /**
     * Paging cursor copied from each response. Starts at "0" and is sent back by
     * onLoadMoreRequested together with minArticleId.
     */
    private String min_posted_at = "0";

    private Map<String, String> searchParams = new HashMap<>();

    /**
     * Second half of the paging cursor. Starts at 0 and is overwritten by every first-page or
     * more-results response.
     */
    private int minArticleId;


    @BindView(R.id.ll_date)
    LinearLayout mDate;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that the base activity inflates. The @BindView fields point into it.
        return R.layout.activity_search_result;
    }

    @BindView(R.id.view_title_margin)
    View mview_title_margin;


    @BindView(R.id.swipeRefreshLayout)
    EasyRefreshLayout mEasyRefresh;

    /**
     * The order matters. init creates the history lists and listeners. setupListViews gives the
     * RecyclerView its layout manager. setupRefresh adds the media header. Only then is the
     * adapter attached and its load-more and item-click listeners set.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DeviceUtils.applyStatusBarHeight(this, mview_title_margin);
        init();//控件初始化

        setupListViews();
        setupRefresh();
        mRecyclerView.setAdapter(searchAdapter);//混合adapter

        searchAdapter.setOnLoadMoreListener(this, mRecyclerView);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Every row is cast to ArticlesMode, so the adapter's data rows must all be articles;
            // the media entries live in the header view, not in the rows. The detail screen gets
            // the article's URL path appended to a fixed base, plus the article id.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //获取文章类的
                ArticlesMode item = (ArticlesMode) searchAdapter.getItem(position);
                Intent intent = new Intent(SearchActivity.this.getActivity(), ArticleDetailActivity.class);
                intent.putExtra("WEB_URL_TYPE", "https://articles.example/" + item.getArticle_url());
                intent.putExtra("ID", item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Inflates a "no data" view whose tap reruns the first-page search for the current text.
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        LinearLayout ll_no_data = view.findViewById(R.id.ll_no_data);
        ll_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPresenter.searchArticles("" + etResumeSearch.getText().toString(), true);
            }
        });
        return view;
    }


    /**
     * Pull-to-refresh only ends its animation at once and does not reload; loading further pages
     * happens through the adapter's load-more callback instead.
     */
    private void setupRefresh() {
        mEasyRefresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                mEasyRefresh.refreshComplete();
            }
        });


        // The header must be built here, before any result arrives. bindMediaHeader and
        // showSearchResult use the fields that getHeaderView assigns.
        searchAdapter.addHeaderView(getHeaderView());//媒体列表有的变有的不显示
    }

    private View headerView;

    /**
     * Inflates the media header once and caches every view in it into fields, which
     * bindMediaHeader later fills. All click handlers are attached here, so they read mediaList
     * when tapped, not when they are created.
     */
    private View getHeaderView() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.recycle_search_author_list, null);
        mButton = headerView.findViewById(R.id.tv_button);
        articleLayout = headerView.findViewById(R.id.rl_arctic);
        // Opens the author search screen with the current text; bindMediaHeader shows this button
        // only when there are three or more media entries.
        mButton.setOnClickListener(v -> {
            SeacareActivity.startWithKeyword(getActivity(), "" + etResumeSearch.getText().toString());//进入作者类别搜索
        });

        mediaLayout = headerView.findViewById(R.id.ll_media);
        mediaItem1 = headerView.findViewById(R.id.ll_1);
        // Opens the media detail screen for the first entry. Items 2 and 3 below do the same with
        // indexes 1 and 2.
        mediaItem1.setOnClickListener(v -> {
            MeDetailActivity.start(getActivity(), mediaList.get(0).getId());//跳转媒体详情页
        });
        mediaItem2 = headerView.findViewById(R.id.item_2);
        mediaItem2.setOnClickListener(v -> {
            MeDetailActivity.start(getActivity(), mediaList.get(1).getId());//跳转媒体详情页
        });

        mediaItem3 = headerView.findViewById(R.id.item_3);
        mediaItem3.setOnClickListener(v -> {
            MeDetailActivity.start(getActivity(), mediaList.get(2).getId());//跳转媒体详情页
        });


        avatar1 = headerView.findViewById(R.id.iv_cy_avatar1);
        avatar2 = headerView.findViewById(R.id.iv_cy_avatar2);
        avatar3 = headerView.findViewById(R.id.iv_cy_avatar3);

        mediaName1 = headerView.findViewById(R.id.tv_name1);
        mediaName2 = headerView.findViewById(R.id.tv_name2);
        mediaName3 = headerView.findViewById(R.id.tv_name3);

        mediaType1 = headerView.findViewById(R.id.tv_artic_form1);
        mediaType2 = headerView.findViewById(R.id.tv_artic_form2);
        mediaType3 = headerView.findViewById(R.id.tv_artic_form3);

        articleCount1 = headerView.findViewById(R.id.tv_artic_num1);
        articleCount2 = headerView.findViewById(R.id.tv_artic_num2);
        articleCount3 = headerView.findViewById(R.id.tv_artic_num3);

        followButton1 = headerView.findViewById(R.id.tv_media_care1);
        followButton2 = headerView.findViewById(R.id.tv_media_care2);
        followButton3 = headerView.findViewById(R.id.tv_media_care3);

        divider1 = headerView.findViewById(R.id.line_1);
        divider2 = headerView.findViewById(R.id.line_2);
        divider3 = headerView.findViewById(R.id.line_3);

        // Follow toggle for slot 0. It calls the presenter with the media id and slot index, then
        // changes the local flag and the button style at once, without waiting for the presenter's
        // result. Slots 1 and 2 repeat this with their own index. The styles match
        // updateFollowButton, so a style change must be made in both places.
        followButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (mediaList.get(0).getIs_sub()) {
                    mPresenter.unfollowMedia(mediaList.get(0).getId(), 0);//取消关注作者
                    mediaList.get(0).setIs_sub(false);//取消关注
                    textView.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
                    textView.setText("关注");
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else {
                    mPresenter.followMedia(mediaList.get(0).getId(), 0);//关注作者
                    mediaList.get(0).setIs_sub(true);//设置关注
                    textView.setBackgroundResource(R.drawable.shape_sub_btn_bg);
                    textView.setText("已关注");
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.meLine));
                }
            }
        });
        followButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (mediaList.get(1).getIs_sub()) {
                    mPresenter.unfollowMedia(mediaList.get(1).getId(), 1);//取消关注作者
                    mediaList.get(1).setIs_sub(false);//取消关注
                    textView.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
                    textView.setText("关注");
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else {
                    mPresenter.followMedia(mediaList.get(1).getId(), 1);//关注作者
                    mediaList.get(1).setIs_sub(true);//设置关注
                    textView.setBackgroundResource(R.drawable.shape_sub_btn_bg);
                    textView.setText("已关注");
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.meLine));
                }
            }
        });
        followButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (mediaList.get(2).getIs_sub()) {
                    mPresenter.unfollowMedia(mediaList.get(2).getId(), 2);//取消关注作者
                    mediaList.get(2).setIs_sub(false);//取消关注
                    textView.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
                    textView.setText("关注");
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else {
                    mPresenter.followMedia(mediaList.get(2).getId(), 2);//关注作者
                    mediaList.get(2).setIs_sub(true);//设置关注
                    textView.setBackgroundResource(R.drawable.shape_sub_btn_bg);
                    textView.setText("已关注");
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.meLine));
                }
            }
        });
        return headerView;
    }


    @BindView(R.id.statelayout_search)
    StateLayout stateLayout;

    /**
     * Shows the loading state and registers this activity as the state layout's retry listener.
     */
    private void initStateLayout() {
        showRefreshLoading();
        stateLayout.setRefreshListener(this);
    }


    /**
     * Turns off EasyRefreshLayout's own load-more mode, since further pages come from the
     * adapter's load-more callback, and routes state-layout retries to refreshClick.
     */
    private void setupListViews() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mEasyRefresh.setLoadMoreModel(LoadModel.NONE);


        stateLayout.setRefreshListener(this);
    }

    private boolean isLoadMore;

    private int page = 1;

    private int headerCount;

    /**
     * The null check means the Paginate instance is built only once. It is built with a trigger
     * threshold of 0 and marked as having no more data, so its load callback is not triggered.
     */
    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    if (!TextUtils.isEmpty(etResumeSearch.getText().toString())) {
                    }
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
     * Puts the state layout into loading mode, then replaces the display with the custom loading
     * view from DeviceUtils.
     */
    @Override
    public void showRefreshLoading() {
        Timber.tag(TAG).w("showLoading");
        stateLayout.showLoadingView("");
        stateLayout.showCustomView(DeviceUtils.createLoadingView(getActivity()));
    }

    /**
     * Leaves loading mode by showing the network-failure state; the content only comes back when a
     * result subscriber calls showContent.
     */
    @Override
    public void hideRefreshLoading() {
        Timber.tag(TAG).w("hideLoading");
        stateLayout.showNoNetworkView(R.string.net_failed, R.drawable.net_failed);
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

    /**
     * Sets the flag that the Paginate callbacks report through isLoading.
     */
    @Override
    public void showLoading() {
        loading = true;
    }

    /**
     * Tells the adapter that its load-more cycle has ended.
     */
    @Override
    public void hideLoading() {
        searchAdapter.loadMoreEnd();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    /**
     * Clears the permission helper and the Paginate instance after the base class has done its
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
        paginate = null;
    }


    /**
     * 控件初始化
     */
    public void init() {
        // Sets the context before anything reads it: loadSearchHistory passes it to
        // PreferenceHelper, and the history adapter is created with it.
        context = this;
        savedHistory = new ArrayList<>();
        historyItems = new ArrayList<>();
        rvResumeSearchHistory.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter = new ResumeSearchHistoryAdapter(context, historyItems);
        setupSearchInputListeners();
        // Keeps the field from taking focus when the screen opens; the touch listener allows focus
        // on the first tap.
        etResumeSearch.setFocusable(false);
        etResumeSearch.addTextChangedListener(searchTextWatcher);
        loadSearchHistory();
        setupHistoryListeners();//设置搜索历史监听
    }

    /**
     * The cancel button hides the keyboard before finishing. The clean button clears the text and
     * goes back to the history panel.
     */
    @OnClick({R.id.tv_search_cancel, R.id.iv_seach_clean})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_cancel) {
            KeyboardUtils.hideSoftInput(etResumeSearch);
            finish();

        } else if (v.getId() == R.id.iv_seach_clean) {
            etResumeSearch.setText("");
            loadSearchHistory();
        } else if (v.getId() == R.id.ll_date) {
            mDate.setVisibility(View.GONE);
            mPresenter.searchArticles("" + etResumeSearch.getText().toString(), true);
        }
    }

    /**
     * 搜索输入监听
     */
    private void setupSearchInputListeners() {
        etResumeSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Allows focus and requests it on every touch. Returning false lets the EditText
                // still handle the touch normally, for example placing the cursor.
                etResumeSearch.setFocusableInTouchMode(true);
                etResumeSearch.setFocusable(true);
                etResumeSearch.requestFocus();
                return false;
            }
        });
        etResumeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, a non-empty keyword is searched at once and
                // shouldSearch is set to false. The screen then switches to the results panel and
                // the trimmed text is recorded in history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(etResumeSearch);//软件盘消失

                    page = 1;
                    if (!TextUtils.isEmpty(etResumeSearch.getText().toString())) {
                        mPresenter.searchArticles("" + etResumeSearch.getText().toString(), true);
                        shouldSearch = false;
                    }
                    showSearchResults();//显示搜索结果
                    recordSearch(etResumeSearch.getText().toString().trim());//记录搜索词,限制个数
                    historyAdapter.setData(historyItems);
                }
                return false;
            }
        });
    }

    /**
     * Hides the history panel and shows the results panel. List visibility is then worked out from
     * whatever searchResult holds at that moment, which is still the previous response until the
     * new one arrives.
     */
    private void showSearchResults() {

        if (llHistory != null) {
            llHistory.setVisibility(View.GONE);
        }
        if (llResume != null) {
            llResume.setVisibility(View.VISIBLE);
        }
        if (searchAdapter != null) {
        }
        updateResultVisibility();//更新搜索结果的可见性
    }

    /**
     * Shows the history panel and rebuilds historyItems from storage in reverse order, so the
     * newest keyword comes first.
     */
    private void loadSearchHistory() {
        llHistory.setVisibility(View.VISIBLE);
        llResume.setVisibility(View.GONE);
        historyItems.clear();
        savedHistory = PreferenceHelper.getPublicCustomerHistory(context);//读取
        // Example: stored ["a","b","c"] becomes displayed ["c","b","a"].
        for (int i = savedHistory.size() - 1; i >= 0; i--) {
            historyItems.add(savedHistory.get(i));
        }
        rvResumeSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setData(historyItems);
        updateHistoryVisibility();//更新搜索历史的可见性
    }

    private void setupHistoryListeners() {
        historyAdapter.setOnItemClickListener(new ResumeSearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The footer row clears all history: both lists, the adapter and the stored copy.
                if (historyAdapter.isFooterView(position)) {
                    KeyboardUtils.hideSoftInput(etResumeSearch);
                    savedHistory.clear();
                    historyItems.clear();
                    historyAdapter.setData(historyItems);
                    PreferenceHelper.savePublicCustomerHistory(context, savedHistory);
                    updateHistoryVisibility();//更新搜索历史的可见性
                } else {

                    page = 1;

                    KeyboardUtils.hideSoftInput(etResumeSearch);
                    // The search starts with the tapped keyword. shouldSearch is set to false
                    // before the field is given that text, so the text watcher's delayed check
                    // skips the duplicate search.
                    mPresenter.searchArticles("" + historyItems.get(position), true);
                    shouldSearch = false;
                    showSearchResults();//show results
                    etResumeSearch.setText(historyItems.get(position));
                    // Moves the cursor to the end of the new text; any failure is only printed.
                    try {
                        etResumeSearch.setSelection(historyItems.get(position).length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Moves the tapped keyword to the newest end of the stored list.
                    recordSearch(historyItems.get(position));
                    historyAdapter.setData(historyItems);
                }
            }
        });
        historyAdapter.setOnDeleteClickListener(new ResumeSearchHistoryAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The entry is removed by value from the stored list and by position from the
                // displayed list; these match because stored keywords are unique.
                savedHistory.remove(historyItems.get(position));
                PreferenceHelper.savePublicCustomerHistory(context, savedHistory);

                historyItems.remove(position);
                historyAdapter.setData(historyItems);
                updateHistoryVisibility();
            }
        });
    }

    //存历史记录
    private void saveHistoryKeyword(String keyword) {
        for (int i = 0; i < savedHistory.size(); i++) {
            if (savedHistory.get(i).equals(keyword)) {
                savedHistory.remove(i);
                break;
            }
        }
        if (savedHistory.size() == 5)//最多5条
        {
            savedHistory.remove(0);
        }
        savedHistory.add(keyword);

        PreferenceHelper.savePublicCustomerHistory(context, savedHistory);//存储
    }

    //搜索记录
    private void recordSearch(String keyword) {
        saveHistoryKeyword(keyword);
    }

    /**
     * Shows the history list when it has entries; otherwise shows the empty-history view.
     */
    private void updateHistoryVisibility() {
        if (historyItems.size() > 0) {
            ll_history_lishi.setVisibility(View.VISIBLE);
            llEmptyHistory.setVisibility(View.GONE);
        } else {
            ll_history_lishi.setVisibility(View.GONE);
            llEmptyHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts media plus articles from the latest response. Example: null media and 3 articles
     * gives 3, so the list shows; null and empty lists give 0, so the empty view shows.
     */
    private void updateResultVisibility() {
        int total = (searchResult.getMedia() == null ? 0 : searchResult.getMedia().size())
                + (searchResult.getArticles() == null ? 0 : searchResult.getArticles().size());//搜索结果集合

        if (total > 0) {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            if (llEmptySearch != null) {
                llEmptySearch.setVisibility(View.GONE);
            }
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.GONE);
            }
            if (llEmptySearch != null) {
                llEmptySearch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clearing the field brings back the history panel. Other edits start a 1400 ms quiet-period
     * check that searches the text only if nothing changed in the meantime.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        private CharSequence lastInput;
        private long startTime;
        private long lastChangeTime;
        private int changeCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastInput = s;
            // An empty text means the field was cleared, so history replaces the results.
            if (s.length() == 0) {
                loadSearchHistory();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit records its time. Each posted check compares against the latest edit, so
            // only the check from the last edit in a burst can pass.
            lastChangeTime = System.currentTimeMillis();
            if (lastInput.length() != 0) {
                // Example: edits at 0 ms and 500 ms. The first check runs at 1400 ms, finds only
                // 900 ms since the last edit, and does nothing. The second runs at 1900 ms, finds
                // 1400 ms, and searches.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if ((System.currentTimeMillis() - lastChangeTime) >= 1400) {

                            page = 1;

                            // Searches only when the field is not empty and no explicit search has
                            // just run. Otherwise it resets shouldSearch, which uses up the skip
                            // set by the keyboard action or a history tap.
                            if (!TextUtils.isEmpty("" + etResumeSearch.getText().toString()) && shouldSearch) {
                                mPresenter.searchArticles("" + etResumeSearch.getText().toString(), true);
                            } else {
                                shouldSearch = true;
                            }
                        }
                    }
                }, 1400);
            }
        }
    };

    /**
     * Starts this screen from the given context.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void refreshClick() {
        if (!TextUtils.isEmpty(etResumeSearch.getText().toString())) {
            showRefreshLoading();
            mPresenter.searchArticles("" + etResumeSearch.getText().toString(), true);
        }
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void showContent() {
        stateLayout.showContentView();
    }


    @Subscriber(tag = "search_result")
    private void showSearchResult(SearchJson searchJson) {
        minArticleId = searchJson.getData().getMin_article_id();
        min_posted_at = searchJson.getData().getMin_posted_at();

        searchResult = searchJson.getData();

        if (searchResult.getMedia() != null) {
            mediaList = searchResult.getMedia();
            bindMediaHeader();
            articleLayout.setVisibility(View.VISIBLE);
        }
        // A null article list leaves the article section as it was; only a present but empty list
        // hides it.
        if (searchResult.getArticles() != null && searchResult.getArticles().size() == 0) {
            if (articleLayout != null) {
                articleLayout.setVisibility(View.GONE);
            }
        }

        //结果显示
        showSearchResults();

        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (llEmptySearch != null) {
            llEmptySearch.setVisibility(View.GONE);
        }
        //恢复一切
        showContent();
    }

    @Subscriber(tag = "search_result_more")
    private void showMoreSearchResults(SearchJson searchJson) {
        minArticleId = searchJson.getData().getMin_article_id();
        min_posted_at = searchJson.getData().getMin_posted_at();
        searchResult = searchJson.getData();

        //结果显示
        showSearchResults();
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (llEmptySearch != null) {
            llEmptySearch.setVisibility(View.GONE);
        }
        //恢复一切
        showContent();
    }

    /**
     * Fills the header slots from mediaList. Zero entries hide the whole media block. One or two
     * entries show that many slots and hide the "all authors" button. Three or more show all three
     * slots and the button, and any entries past the third are not shown. Dividers follow the
     * number of shown slots: none, only the first, or all three.
     */
    private void bindMediaHeader() {
        if (mediaList.size() == 0) {
            mediaLayout.setVisibility(View.GONE);
        } else if (mediaList.size() == 1) {
            mButton.setVisibility(View.GONE);
            mediaLayout.setVisibility(View.VISIBLE);
            mediaItem1.setVisibility(View.VISIBLE);
            mediaItem2.setVisibility(View.GONE);
            mediaItem3.setVisibility(View.GONE);

            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
            mediaName1.setText(mediaList.get(0).getMedium_name());
            mediaType1.setText(mediaList.get(0).getMedium_type_name());
            // The counts line reads "<article_count>篇文章   |    <sub_count>人关注"; for example 12 and
            // 340 give "12篇文章   |    340人关注". Here searchResult.getMedia() is the same list as
            // mediaList, because showSearchResult assigns one from the other.
            articleCount1.setText(mediaList.get(0).getArticle_count() + "篇文章   |    " + searchResult.getMedia().get(0).getSub_count() + "人关注");
            updateFollowButton(followButton1, mediaList.get(0).getIs_sub());

            if (!TextUtils.isEmpty(mediaList.get(0).getMedium_logo())) {
                avatar1.setVisibility(View.VISIBLE);
                GlideArms.with(getActivity().getApplicationContext())
                        .load(mediaList.get(0).getMedium_logo())
                        .placeholder(R.color.gray06)
                        .error(R.color.gray06)
                        .into(avatar1);
            }
        } else if (mediaList.size() == 2) {
            mButton.setVisibility(View.GONE);
            mediaLayout.setVisibility(View.VISIBLE);
            mediaItem1.setVisibility(View.VISIBLE);
            mediaItem2.setVisibility(View.VISIBLE);
            mediaItem3.setVisibility(View.GONE);

            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
            mediaName1.setText(mediaList.get(0).getMedium_name());
            mediaType1.setText(mediaList.get(0).getMedium_type_name());
            articleCount1.setText(mediaList.get(0).getArticle_count() + "篇文章   |    " + mediaList.get(0).getSub_count() + "人关注");

            mediaName2.setText(mediaList.get(1).getMedium_name());
            mediaType2.setText(mediaList.get(1).getMedium_type_name());
            articleCount2.setText(mediaList.get(1).getArticle_count() + "篇文章   |    " + mediaList.get(1).getSub_count() + "人关注");
            updateFollowButton(followButton1, mediaList.get(0).getIs_sub());
            updateFollowButton(followButton2, mediaList.get(1).getIs_sub());
            if (!TextUtils.isEmpty(mediaList.get(0).getMedium_logo())) {
                avatar1.setVisibility(View.VISIBLE);
                GlideArms.with(getActivity().getApplicationContext())
                        .load(mediaList.get(0).getMedium_logo())
                        .placeholder(R.color.gray06)
                        .error(R.color.gray06)
                        .into(avatar1);
            }
            if (!TextUtils.isEmpty(mediaList.get(1).getMedium_logo())) {
                avatar2.setVisibility(View.VISIBLE);
                GlideArms.with(getActivity().getApplicationContext())
                        .load(mediaList.get(1).getMedium_logo())
                        .placeholder(R.color.gray06)
                        .error(R.color.gray06)
                        .into(avatar2);
            }
        } else {
            mButton.setVisibility(View.VISIBLE);
            mediaLayout.setVisibility(View.VISIBLE);
            mediaItem1.setVisibility(View.VISIBLE);
            mediaItem2.setVisibility(View.VISIBLE);
            mediaItem3.setVisibility(View.VISIBLE);

            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
            mediaName1.setText(mediaList.get(0).getMedium_name());
            mediaType1.setText(mediaList.get(0).getMedium_type_name());
            articleCount1.setText(mediaList.get(0).getArticle_count() + "篇文章   |    " + mediaList.get(0).getSub_count() + "人关注");

            mediaName2.setText(mediaList.get(1).getMedium_name());
            mediaType2.setText(mediaList.get(1).getMedium_type_name());
            articleCount2.setText(mediaList.get(1).getArticle_count() + "篇文章   |    " + mediaList.get(1).getSub_count() + "人关注");

            mediaName3.setText(mediaList.get(2).getMedium_name());
            mediaType3.setText(mediaList.get(2).getMedium_type_name());
            articleCount3.setText(mediaList.get(2).getArticle_count() + "篇文章   |    " + mediaList.get(2).getSub_count() + "人关注");

            updateFollowButton(followButton1, mediaList.get(0).getIs_sub());
            updateFollowButton(followButton2, mediaList.get(1).getIs_sub());
            updateFollowButton(followButton3, mediaList.get(2).getIs_sub());
            // The button's label includes the total media count from the response, and changes
            // only when that count is present.
            if (searchResult.getMedium_count() != null) {
                mButton.setText("查看全部作者" + searchResult.getMedium_count() + "个");
            }

            // This branch loads the three avatars but leaves their visibility as the layout
            // defines it, unlike the one- and two-entry branches. Glide is given the application
            // context, so the loads are tied to the application's lifecycle rather than this
            // activity's.
            if (!TextUtils.isEmpty(mediaList.get(0).getMedium_logo())) {
                GlideArms.with(getActivity().getApplicationContext())
                        .load(mediaList.get(0).getMedium_logo())
                        .placeholder(R.color.gray06)
                        .error(R.color.gray06)
                        .into(avatar1);
            }
            if (!TextUtils.isEmpty(mediaList.get(1).getMedium_logo())) {
                GlideArms.with(getActivity().getApplicationContext())
                        .load(mediaList.get(1).getMedium_logo())
                        .placeholder(R.color.gray06)
                        .error(R.color.gray06)
                        .into(avatar2);
            }
            if (!TextUtils.isEmpty(mediaList.get(2).getMedium_logo())) {
                GlideArms.with(getActivity().getApplicationContext())
                        .load(mediaList.get(2).getMedium_logo())
                        .placeholder(R.color.gray06)
                        .error(R.color.gray06)
                        .into(avatar3);
            }
        }
    }

    /**
     * Applies the followed or not-followed style: background, label and text color. The follow
     * toggle listeners apply the same styles directly.
     */
    private void updateFollowButton(TextView textView, boolean subscribe) {
        if (subscribe) {
            textView.setBackgroundResource(R.drawable.shape_sub_btn_bg);
            textView.setText("已关注");
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.meLine));
        } else {
            textView.setBackgroundResource(R.drawable.shape_sub_not_btn_bg);
            textView.setText("关注");
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }

    private boolean canLoadMore = true;
    private List<ArticlesMode> articleList = new ArrayList<>();


    @Override
    public void onLoadMoreRequested() {


        mPresenter.searchMoreArticles("" + etResumeSearch.getText().toString(), min_posted_at, minArticleId, false);
    }
}
