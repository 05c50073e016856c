/*
 * Declares the bindings for the main component: the view given to the constructor, plus empty data
 * holders and article lists that the two adapters are built over. Every provider method is marked
 * @ActivityScope, so within one component each object is created once, and each adapter shares its
 * list with any other target that injects that list.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.module.main.contract.MainContract;
import cn.alvirex.bitarticle.module.main.model.MainModelImpl;
import cn.alvirex.bitarticle.module.main.model.entity.FindEntity;
import cn.alvirex.bitarticle.module.main.model.entity.FindJson;
import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;
import cn.alvirex.bitarticle.module.main.ui.Fragment.FindFragment;
import cn.alvirex.bitarticle.module.main.ui.Fragment.MyFollowFragment;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class MainModule {
    /**
     * Stays null only if null was passed; provideView would then make the component's view factory
     * throw, and provideRxPermissions would fail on the getActivity2() call.
     */
    private MainContract.MainView view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MainModule(MainContract.MainView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.MainView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.MainModel provideMainModel(MainModelImpl model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Reads from the view when first requested rather than when the module is built, so
        // getActivity2() must return a usable value by the first injection.
        return new RxPermissions(view.getActivity2());
    }

    @ActivityScope
    @Provides
    List<FindEntity.DataBean.ArticlesBean> provideArticles() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    FindJson provideFindJson() {
        return new FindJson();
    }

    @ActivityScope
    @Provides
    FindFragment.HomeAdapter provideHomeAdapter(List<FindEntity.DataBean.ArticlesBean> articles) {
        // Both adapters use the item_find layout and receive the scoped list instance rather than
        // a copy made here.
        return new FindFragment.HomeAdapter(R.layout.item_find, articles);
    }

    @ActivityScope
    @Provides
    List<FollowEntity.DataBean.ArticlesBean> provideFollowArticles() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    FollowEntity.DataBean provideFollowData() {
        return new FollowEntity.DataBean();
    }

    @ActivityScope
    @Provides
    MyFollowFragment.FollowAdapter provideFollowAdapter(List<FollowEntity.DataBean.ArticlesBean> articles) {
        return new MyFollowFragment.FollowAdapter(R.layout.item_find, articles);
    }
}
