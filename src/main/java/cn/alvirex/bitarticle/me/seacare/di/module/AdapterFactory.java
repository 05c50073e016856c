/*
 * Supplies the SeacareAdapter by fetching the list from the data provider and passing it to
 * SeacareModule.provideAdapter, throwing NullPointerException with a fixed message if the module
 * returns null. get delegates to provideAdapter, and create only stores its arguments. Caching is
 * left to the caller, which in this component wraps the factory in DoubleCheck.
 */
package cn.alvirex.bitarticle.me.seacare.di.module;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;
import cn.alvirex.bitarticle.me.seacare.ui.adapter.SeacareAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AdapterFactory implements Factory {
  private final SeacareModule module;

  private final Provider<List<MyCareDate>> data;

  public AdapterFactory(SeacareModule module, Provider<List<MyCareDate>> data) {
    this.module = module;
    this.data = data;
  }

  @Override
  public SeacareAdapter get() {
    return provideAdapter();
  }

  public SeacareAdapter provideAdapter() {  return
      Preconditions.checkNotNull(module.provideAdapter(data.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterFactory create(SeacareModule module, Provider<List<MyCareDate>> data) {
    return new AdapterFactory(module, data);
  }

  /**
   * Static path that takes the list directly, skipping the provider.
   */
  public static SeacareAdapter proxyProvideAdapter(SeacareModule instance, List<MyCareDate> dataList) {
    return Preconditions.checkNotNull(instance.provideAdapter(dataList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
