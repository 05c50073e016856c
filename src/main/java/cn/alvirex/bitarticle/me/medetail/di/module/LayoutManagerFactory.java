/*
 * Supplies the RecyclerView layout manager from MeDetailModule and null-checks the result.
 */
package cn.alvirex.bitarticle.me.medetail.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MeDetailModule module;

  public LayoutManagerFactory(MeDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call builds a new LinearLayoutManager on view.getActivity(). A layout manager can be
    // attached to only one RecyclerView, and the component's DoubleCheck wrapper keeps the first
    // one built.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(MeDetailModule module) {
    return new LayoutManagerFactory(module);
  }

  /** Proxies {@link MeDetailModule#provideLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
