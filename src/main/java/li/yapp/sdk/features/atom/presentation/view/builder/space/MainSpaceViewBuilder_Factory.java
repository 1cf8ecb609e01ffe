/*
 * Supplies MainSpaceViewBuilder instances for dependency injection. It holds a provider of the map
 * from blueprint classes to builder providers. Each get() asks that provider for the map and
 * passes it to newInstance, so every call returns a new builder built with a freshly fetched map.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space;

import java.util.Map;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

import javax.inject.Provider;

public final class MainSpaceViewBuilder_Factory implements Provider {
    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> builderProviders;

    public MainSpaceViewBuilder_Factory(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> builderProviders) {
        this.builderProviders = builderProviders;
    }

    public static MainSpaceViewBuilder_Factory create(Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> builderProviders) {
        return new MainSpaceViewBuilder_Factory(builderProviders);
    }

    /**
     * Builds the builder straight from a map the caller already holds, without going through any
     * provider.
     */
    public static MainSpaceViewBuilder newInstance(Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> map) {
        return new MainSpaceViewBuilder(map);
    }

    @Override
    public MainSpaceViewBuilder get() {
        return newInstance(this.builderProviders.get());
    }
}
