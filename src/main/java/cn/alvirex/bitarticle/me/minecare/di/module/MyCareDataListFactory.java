/*
 * Dagger factory for the feature's MyCareDate list; get() delegates to getDataList(), which calls
 * MyCareModule.provideDataList on the stored module.
 */
package cn.alvirex.bitarticle.me.minecare.di.module;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyCareDataListFactory implements Factory<List<MyCareDate>> {
  private final MyCareModule module;

  public MyCareDataListFactory(MyCareModule module) {
    this.module = module;
  }

  @Override
  public List<MyCareDate> get() {
    return getDataList();
  }

  /**
   * Each call returns whatever the module builds, here a new empty ArrayList; a null result raises
   * NullPointerException with the message.
   */
  public List<MyCareDate> getDataList() {
    return Preconditions.checkNotNull(module.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCareDataListFactory create(MyCareModule module) {
    return new MyCareDataListFactory(module);
  }

  public static List<MyCareDate> provideDataList(MyCareModule instance) {
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
