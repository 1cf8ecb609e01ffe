/*
 * Builds YLMusicUseCase instances from two providers, one for the BaseApplication and one for the
 * YLMusicRepository. The create method wraps the providers, get pulls a value from each, and
 * newInstance passes both to the constructor.
 */
package li.yapp.sdk.features.music.domain.usecase;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.music.data.YLMusicRepository;

import javax.inject.Provider;

public final class YLMusicUseCase_Factory implements Provider<YLMusicUseCase> {
    public final Provider<BaseApplication> applicationProvider;

    public final Provider<YLMusicRepository> repositoryProvider;

    public YLMusicUseCase_Factory(Provider<BaseApplication> applicationProvider,
                                  Provider<YLMusicRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLMusicUseCase get() {
        // Each call asks both providers again and constructs a new use case. Nothing is cached in
        // this class, so whether instances share an application or repository depends only on what
        // the providers return.
        return newInstance(applicationProvider.get(), repositoryProvider.get());
    }

    public static YLMusicUseCase_Factory create(
            Provider<BaseApplication> applicationProvider,
            Provider<YLMusicRepository> repositoryProvider) {
        return new YLMusicUseCase_Factory(applicationProvider, repositoryProvider);
    }

    public static YLMusicUseCase newInstance(BaseApplication application,
                                             YLMusicRepository repository) {
        return new YLMusicUseCase(application, repository);
    }
}
