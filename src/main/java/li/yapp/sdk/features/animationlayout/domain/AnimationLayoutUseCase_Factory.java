/*
 * Provides AnimationLayoutUseCase instances for Dagger. get() asks repositoryProvider for an
 * AnimationLayoutRepository and hands it to newInstance, which calls the use case constructor. The
 * static create and newInstance methods let callers build the factory or a use case directly.
 */
package li.yapp.sdk.features.animationlayout.domain;

import javax.inject.Provider;

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;

public final class AnimationLayoutUseCase_Factory implements Provider {
    public final Provider<AnimationLayoutRepository> repositoryProvider;

    public AnimationLayoutUseCase_Factory(Provider<AnimationLayoutRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AnimationLayoutUseCase_Factory create(Provider<AnimationLayoutRepository> repositoryProvider) {
        return new AnimationLayoutUseCase_Factory(repositoryProvider);
    }

    public static AnimationLayoutUseCase newInstance(AnimationLayoutRepository animationLayoutRepository) {
        return new AnimationLayoutUseCase(animationLayoutRepository);
    }

    @Override
    public AnimationLayoutUseCase get() {
        // Every call builds a fresh use case around the repository the provider returns.
        return newInstance(this.repositoryProvider.get());
    }
}
