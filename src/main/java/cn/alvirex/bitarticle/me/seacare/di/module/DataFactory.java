/*
 * Supplies the list from SeacareModule.provideData, failing with NullPointerException on null.
 * Each get calls the module again, and the module makes a new list each time, so sharing one list
 * relies on the caller caching this factory, as the component's DoubleCheck does.
 */
package cn.alvirex.bitarticle.me.seacare.di.module;

import cn.alvirex.bitarticle.me.minecare.model.entity.MyCareDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DataFactory implements Factory {
  private final SeacareModule module;

  public DataFactory(SeacareModule module) {
    this.module = module;
  }

  @Override
  public List<MyCareDate> get() {
    return provideData();
  }

  public List<MyCareDate> provideData() {  return
      Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataFactory create(SeacareModule module) {
    return new DataFactory(module);
  }

  public static List<MyCareDate> proxyProvideData(SeacareModule instance) {
    return Preconditions.checkNotNull(instance.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
