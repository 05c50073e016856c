/*
 * Dagger factory that returns the View2 stored in MyCareModule; get() delegates to getView(),
 * which calls provideMyCareView.
 */
package cn.alvirex.bitarticle.me.minecare.di.module;

import cn.alvirex.bitarticle.me.minecare.contract.MyCareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCareViewFactory implements Factory<MyCareContract.View2> {
  private final MyCareModule module;

  public MyCareViewFactory(MyCareModule module) {
    this.module = module;
  }

  @Override
  public MyCareContract.View2 get() {
    return getView();
  }

  public MyCareContract.View2 getView() {
    // Because the module only returns what its constructor received, a null view given to
    // MyCareModule surfaces here as NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideMyCareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCareViewFactory create(MyCareModule module) {
    return new MyCareViewFactory(module);
  }

  public static MyCareContract.View2 provideView(MyCareModule instance) {
    return Preconditions.checkNotNull(instance.provideMyCareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
