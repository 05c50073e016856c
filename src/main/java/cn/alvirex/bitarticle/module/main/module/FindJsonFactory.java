/*
 * Supplies a FindJson by calling MainModule.provideFindJson(), which creates a new empty FindJson
 * each time; reuse comes only from the component's DoubleCheck wrapper, and a null result is
 * rejected with NullPointerException.
 */
package cn.alvirex.bitarticle.module.main.module;

import cn.alvirex.bitarticle.module.main.model.entity.FindJson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindJsonFactory implements Factory<FindJson> {
    private final MainModule module;

    public FindJsonFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public FindJson get() {
        return getFindJson();
    }

    public FindJson getFindJson() {
        return Preconditions.checkNotNull(module.provideFindJson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FindJsonFactory create(MainModule module) {
        return new FindJsonFactory(module);
    }

    /**
     * Static form of the same checked call on a given module.
     */
    public static FindJson provideFindJson(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideFindJson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
