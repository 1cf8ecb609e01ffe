/*
 * Supplies GetEcConnectAppearanceUseCase instances to Dagger, resolving the repository through the
 * injected provider.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase;

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;

import javax.inject.Provider;

public final class GetEcConnectAppearanceUseCase_Factory implements Provider {
    public final Provider<YLEcConnectRepository> repositoryProvider;

    public GetEcConnectAppearanceUseCase_Factory(
            Provider<YLEcConnectRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetEcConnectAppearanceUseCase get() {
        // Asks the provider for a repository on every call and builds a new use case each time;
        // any sharing depends on the repository provider's scope.
        return newInstance(repositoryProvider.get());
    }

    public static GetEcConnectAppearanceUseCase_Factory create(
            Provider<YLEcConnectRepository> repositoryProvider) {
        return new GetEcConnectAppearanceUseCase_Factory(repositoryProvider);
    }

    /**
     * Builds the use case from a repository already in hand; get() routes through here.
     */
    public static GetEcConnectAppearanceUseCase newInstance(YLEcConnectRepository repository) {
        return new GetEcConnectAppearanceUseCase(repository);
    }
}
