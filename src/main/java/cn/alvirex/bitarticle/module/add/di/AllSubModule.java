/*
 * Supplies the activity-scoped objects of the subscription screen. It keeps the view passed in at
 * construction and builds RxPermissions from it, and it also provides a model binding, an entity,
 * a data list and an adapter that is given that list.
 */
package cn.alvirex.bitarticle.module.add.di;

import cn.alvirex.bitarticle.R;
import cn.alvirex.bitarticle.module.add.contract.AllSubContract;
import cn.alvirex.bitarticle.module.add.model.AllSubModelImpl;
import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class AllSubModule {
    /**
     * Must be non-null: a null from provideView is rejected by its factory, and
     * provideRxPermissions dereferences it.
     */
    private AllSubContract.View2 view;

    /**
     * 构建AllSubModule时,将View的实现类传进来,这样就可以提供View的实例
     */
    public AllSubModule(AllSubContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AllSubContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AllSubContract.Model provideModel(AllSubModelImpl model) {
        return model;
    }



    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AllSubEntity provideEntity() {
        return new AllSubEntity();
    }



    /**
     * 作用域内共用同一个 dataList
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<AllSubEntity.DataBean> provideDataList() {
        return new ArrayList<>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AllSubActivity.AllSubAdapter provideAdapter(List<AllSubEntity.DataBean> dataList) {
        return new AllSubActivity.AllSubAdapter(R.layout.item_all_sub, dataList);
    }


}
