/*
 * Dagger provider that creates YLEcConnectListUseCase from the repository its stored provider
 * returns.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase;

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;

import javax.inject.Provider;

public final class YLEcConnectListUseCase_Factory implements Provider {
    public final Provider<YLEcConnectRepository> repositoryProvider;

    public YLEcConnectListUseCase_Factory(
            Provider<YLEcConnectRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLEcConnectListUseCase get() {
        // Returns a distinct use case per call; the repository passed in is whatever the provider
        // yields at that moment.
        return newInstance(repositoryProvider.get());
    }

    public static YLEcConnectListUseCase_Factory create(
            Provider<YLEcConnectRepository> repositoryProvider) {
        return new YLEcConnectListUseCase_Factory(repositoryProvider);
    }

    /**
     * Builds the use case from a repository the caller has already resolved.
     */
    public static YLEcConnectListUseCase newInstance(YLEcConnectRepository repository) {
        return new YLEcConnectListUseCase(repository);
    }
}
