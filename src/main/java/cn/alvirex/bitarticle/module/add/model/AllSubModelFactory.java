/*
 * Builds AllSubModelImpl instances for dependency injection, asking the repository manager
 * provider for a value at each build, so every get() call returns a new model.
 */
package cn.alvirex.bitarticle.module.add.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSubModelFactory implements Factory<AllSubModelImpl> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AllSubModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AllSubModelImpl get() {
        return newAllSubModelImpl();
    }

    public static AllSubModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AllSubModelFactory(repositoryManagerProvider);
    }

    /**
     * The repository manager is read from its provider here rather than in the constructor, so
     * each model gets whatever the provider hands out at that moment.
     */
    public AllSubModelImpl newAllSubModelImpl() {
        return new AllSubModelImpl(repositoryManagerProvider.get());
    }
}
