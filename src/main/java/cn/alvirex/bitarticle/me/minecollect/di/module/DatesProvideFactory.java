/*
 * Adapts MyCollectModule.provideDates to Dagger's Factory interface, so the component can ask for
 * the screen's list through a Provider.
 */
package cn.alvirex.bitarticle.me.minecollect.di.module;

import cn.alvirex.bitarticle.me.minecollect.model.entity.MyCollectDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DatesProvideFactory implements Factory<List<MyCollectDate>> {
  private final MyCollectModule module;

  public DatesProvideFactory(MyCollectModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, which returns a new empty ArrayList. The single shared list
   * comes from the DoubleCheck wrapper in the component, not from here.
   */
  @Override
  public List<MyCollectDate> get() {
    return Preconditions.checkNotNull(
        module.provideDates(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatesProvideFactory create(MyCollectModule module) {
    return new DatesProvideFactory(module);
  }

  /**
   * Static form for a caller that holds a module but no factory; it applies the same null check.
   */
  public static List<MyCollectDate> proxyProvideDates(MyCollectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDates(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
