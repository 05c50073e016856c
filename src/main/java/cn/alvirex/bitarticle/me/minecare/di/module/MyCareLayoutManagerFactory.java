/*
 * Dagger factory that supplies the RecyclerView layout manager by calling
 * MyCareModule.provideLayoutManager through get() and getLayoutManager().
 */
package cn.alvirex.bitarticle.me.minecare.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCareLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MyCareModule module;

  public MyCareLayoutManagerFactory(MyCareModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return getLayoutManager();
  }

  /**
   * The module builds a LinearLayoutManager from the view's activity, so the view must already
   * hold an activity when this runs; a null result throws NullPointerException.
   */
  public RecyclerView.LayoutManager getLayoutManager() {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCareLayoutManagerFactory create(MyCareModule module) {
    return new MyCareLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MyCareModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
