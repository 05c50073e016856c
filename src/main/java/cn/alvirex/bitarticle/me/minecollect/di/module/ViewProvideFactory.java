/*
 * Adapts MyCollectModule.provideView to Dagger's Factory interface, so the view handed to the
 * module's constructor reaches the presenter through a Provider.
 */
package cn.alvirex.bitarticle.me.minecollect.di.module;

import cn.alvirex.bitarticle.me.minecollect.contract.MyCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvideFactory implements Factory<MyCollectContract.View2> {
  private final MyCollectModule module;

  public ViewProvideFactory(MyCollectModule module) {
    this.module = module;
  }

  /**
   * Returns the view stored in the module. If the module was built with a null view, this fails
   * here rather than later in the presenter.
   */
  @Override
  public MyCollectContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewProvideFactory create(MyCollectModule module) {
    return new ViewProvideFactory(module);
  }

  /**
   * Static form for a caller that holds a module but no factory.
   */
  public static MyCollectContract.View2 proxyProvideView(MyCollectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
