/*
 * Supplies the RecyclerView layout manager from SeacareModule.provideLayoutManager, failing with
 * NullPointerException on null. The module builds a new LinearLayoutManager from the view's
 * activity on each call, so each get yields a fresh object unless the caller caches it; the
 * component does cache it, giving the activity one manager.
 */
package cn.alvirex.bitarticle.me.seacare.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory {
  private final SeacareModule module;

  public LayoutManagerFactory(SeacareModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {  return
      Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(SeacareModule module) {
    return new LayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SeacareModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
