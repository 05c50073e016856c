/*
 * Dagger factory that builds the list adapter by handing the provider's current data list to
 * AllSubModule.provideAdapter, rejecting a null result.
 */
package cn.alvirex.bitarticle.module.add.di;

import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;
import cn.alvirex.bitarticle.module.add.ui.AllSubActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AllSubAdapterFactory implements Factory<AllSubActivity.AllSubAdapter> {
  private final AllSubModule module;

  private final Provider<List<AllSubEntity.DataBean>> dataListProvider;

  public AllSubAdapterFactory(AllSubModule module,
      Provider<List<AllSubEntity.DataBean>> dataListProvider) {
    this.module = module;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public AllSubActivity.AllSubAdapter get() {
    return getAdapter();
  }

  /**
   * Creates a new adapter on every call, so sharing one adapter and one list depends on both
   * providers being wrapped in DoubleCheck by the component. A null return from the module throws
   * NullPointerException with the given message.
   */
  public AllSubActivity.AllSubAdapter getAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(dataListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllSubAdapterFactory create(AllSubModule module,
      Provider<List<AllSubEntity.DataBean>> dataListProvider) {
    return new AllSubAdapterFactory(module, dataListProvider);
  }

  /**
   * Same as getAdapter but takes the module and list directly, bypassing any provider.
   */
  public static AllSubActivity.AllSubAdapter proxyProvideAdapter(AllSubModule instance,
      List<AllSubEntity.DataBean> dataList) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(dataList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
