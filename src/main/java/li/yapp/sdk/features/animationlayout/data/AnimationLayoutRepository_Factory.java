/*
 * Provides AnimationLayoutRepository instances for Dagger. Each get() pulls a YLService from
 * serviceProvider and passes it to newInstance, which calls the repository constructor.
 */
package li.yapp.sdk.features.animationlayout.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class AnimationLayoutRepository_Factory implements Provider {
    public final Provider<YLService> serviceProvider;

    public AnimationLayoutRepository_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static AnimationLayoutRepository_Factory create(Provider<YLService> serviceProvider) {
        return new AnimationLayoutRepository_Factory(serviceProvider);
    }

    public static AnimationLayoutRepository newInstance(YLService service) {
        return new AnimationLayoutRepository(service);
    }

    @Override
    public AnimationLayoutRepository get() {
        // Every call constructs a new repository around whatever service the provider returns at
        // that moment.
        return newInstance(this.serviceProvider.get());
    }
}
