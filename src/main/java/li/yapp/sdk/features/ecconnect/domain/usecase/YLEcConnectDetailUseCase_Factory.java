/*
 * Dagger provider that builds YLEcConnectDetailUseCase from a repository obtained through the
 * injected provider.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase;

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;

import javax.inject.Provider;

public final class YLEcConnectDetailUseCase_Factory implements Provider {
    public final Provider<YLEcConnectRepository> repositoryProvider;

    public YLEcConnectDetailUseCase_Factory(
            Provider<YLEcConnectRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLEcConnectDetailUseCase get() {
        // Nothing is cached: each call fetches a repository and returns a new use case, so reuse
        // of the repository depends on how its provider is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static YLEcConnectDetailUseCase_Factory create(
            Provider<YLEcConnectRepository> repositoryProvider) {
        return new YLEcConnectDetailUseCase_Factory(repositoryProvider);
    }

    /**
     * Constructs directly from a resolved repository.
     */
    public static YLEcConnectDetailUseCase newInstance(YLEcConnectRepository repository) {
        return new YLEcConnectDetailUseCase(repository);
    }
}
