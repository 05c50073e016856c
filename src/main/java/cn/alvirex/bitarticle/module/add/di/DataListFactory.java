/*
 * Dagger factory that asks AllSubModule for the screen's data list, rejecting a null result with
 * NullPointerException.
 */
package cn.alvirex.bitarticle.module.add.di;

import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DataListFactory implements Factory<List<AllSubEntity.DataBean>> {
  private final AllSubModule module;

  public DataListFactory(AllSubModule module) {
    this.module = module;
  }

  @Override
  public List<AllSubEntity.DataBean> get() {
    return getDataList();
  }

  /**
   * Not cached: two calls give two distinct empty lists. The presenter and adapter see one list
   * only through the DoubleCheck wrapper the component puts around this factory.
   */
  public List<AllSubEntity.DataBean> getDataList() {
    return Preconditions.checkNotNull(
        module.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataListFactory create(AllSubModule module) {
    return new DataListFactory(module);
  }

  public static List<AllSubEntity.DataBean> proxyProvideDataList(AllSubModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
