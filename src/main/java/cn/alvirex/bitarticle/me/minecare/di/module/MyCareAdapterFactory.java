/*
 * Dagger factory that builds the screen's MyCareAdapter by handing the list from dataProvider to
 * MyCareModule.provideAdapter. get() delegates to getAdapter(), which resolves the list at call
 * time, so the list binding is only read when an adapter is requested.
 */
package cn.alvirex.bitarticle.me.minecare.di.module;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.minecare.ui.adapter.MyCareAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyCareAdapterFactory implements Factory<MyCareAdapter> {
  private final MyCareModule module;

  private final Provider<List<MyCareDate>> dataProvider;

  public MyCareAdapterFactory(MyCareModule module, Provider<List<MyCareDate>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public MyCareAdapter get() {
    return getAdapter();
  }

  /**
   * A null from the module throws NullPointerException carrying the message, so this never returns
   * null.
   */
  public MyCareAdapter getAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCareAdapterFactory create(MyCareModule module, Provider<List<MyCareDate>> dataProvider) {
    return new MyCareAdapterFactory(module, dataProvider);
  }

  /**
   * Takes an already resolved list, bypassing dataProvider.
   */
  public static MyCareAdapter provideAdapter(MyCareModule instance, List<MyCareDate> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
