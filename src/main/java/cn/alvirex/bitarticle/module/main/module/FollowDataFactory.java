/*
 * Supplies an empty FollowEntity.DataBean through MainModule.provideFollowData(), creating a new
 * one on every get(); the component's DoubleCheck wrapper makes one instance that MyFollowFragment
 * receives, and a null return raises NullPointerException.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.model.entity.FollowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowDataFactory implements Factory<FollowEntity.DataBean> {
    private final MainModule module;

    public FollowDataFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public FollowEntity.DataBean get() {
        return getFollowData();
    }

    public FollowEntity.DataBean getFollowData() {
        return Preconditions.checkNotNull(module.provideFollowData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowDataFactory create(MainModule module) {
        return new FollowDataFactory(module);
    }

    /**
     * Static form of the checked call for an existing module.
     */
    public static FollowEntity.DataBean provideFollowData(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideFollowData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
