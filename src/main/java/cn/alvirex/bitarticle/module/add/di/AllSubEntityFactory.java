/*
 * Dagger factory that obtains an AllSubEntity from AllSubModule.provideEntity, which builds a new
 * empty entity each time, and throws NullPointerException if the module ever returns null.
 */
package cn.alvirex.bitarticle.module.add.di;

import cn.alvirex.bitarticle.module.add.model.entity.AllSubEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllSubEntityFactory implements Factory<AllSubEntity> {
  private final AllSubModule module;

  public AllSubEntityFactory(AllSubModule module) {
    this.module = module;
  }

  @Override
  public AllSubEntity get() {
    return getEntity();
  }

  public AllSubEntity getEntity() {
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllSubEntityFactory create(AllSubModule module) {
    return new AllSubEntityFactory(module);
  }

  /**
   * Static variant that calls the given module directly instead of the stored one.
   */
  public static AllSubEntity proxyProvideEntity(AllSubModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
