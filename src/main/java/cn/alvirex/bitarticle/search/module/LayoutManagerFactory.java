/*
 * Dagger factory for the search list's RecyclerView.LayoutManager, delegating to
 * SearchModule.provideLayoutManager.
 */
package cn.alvirex.bitarticle.search.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SearchModule module;

  public LayoutManagerFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call builds a new LinearLayoutManager from the view's Activity, so the view must
    // already return its Activity when this runs. A null result raises NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(SearchModule module) {
    return new LayoutManagerFactory(module);
  }

  /** Proxies {@link SearchModule#provideLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
