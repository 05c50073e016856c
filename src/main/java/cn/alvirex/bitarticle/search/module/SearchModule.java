/*
 * Dagger module for the search screen. It holds the view passed to its constructor and provides
 * the view, the contract model, a permissions helper, a layout manager, the article list and the
 * adapter, and it builds several of these from the view's Activity.
 */
package cn.alvirex.bitarticle.search.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.search.contract.SearchContract;
import cn.alvirex.bitarticle.search.model.SearchModel;
import cn.alvirex.bitarticle.search.model.entity.ArticlesMode;
import cn.alvirex.bitarticle.search.ui.adapter.SearchAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */

@Module
public class SearchModule {
    /**
     * Set once by the constructor. provideRxPermissions and provideLayoutManager read its
     * Activity, so the view must not be null when they run.
     */
    private SearchContract.SearchContractView view;

    public SearchModule(SearchContract.SearchContractView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.SearchContractView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchContract.SearchContractModel provideModel(SearchModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<ArticlesMode> provideArticles() {
        // Returns a new empty list on each call. Whether the list is shared depends on the
        // component memoizing this provider.
        return new ArrayList<ArticlesMode>();
    }

    @ActivityScope
    @Provides
    SearchAdapter provideSearchAdapter(List<ArticlesMode> list) {
        // The adapter is given item_find_search as its item layout, together with the shared list.
        return new SearchAdapter(R.layout.item_find_search, list);
    }
}
