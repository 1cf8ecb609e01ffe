/*
 * Sets the dependencies of BaseApplication from outside it. Each static method takes the
 * application and one dependency and writes that dependency into the field of the same name, so
 * those fields must be visible to this package. Nothing here builds, checks or orders the values.
 * The caller supplies them and decides the order, and the application can only rely on a field
 * once its method has run. Calling a method twice simply replaces the field's value.
 */
package li.yapp.sdk;

import androidx.hilt.work.HiltWorkerFactory;
import coil.ImageLoader;
import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

/**
 * Hilt's members injector of BaseApplication: sets each injected field.
 */
public final class BaseApplication_MembersInjector {
    /**
     * Private, so the class is only a holder of static methods and is never instantiated.
     */
    private BaseApplication_MembersInjector() {
    }

    public static void injectApplicationCoroutineScope(BaseApplication instance, CoroutineScope applicationCoroutineScope) {
        instance.applicationCoroutineScope = applicationCoroutineScope;
    }

    /**
     * HiltWorkerFactory is the factory that lets WorkManager build workers with constructor
     * dependencies, such as YappliDataHubProxy.Worker.
     */
    public static void injectWorkerFactory(BaseApplication instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    public static void injectNotifier(BaseApplication instance, YLNotifier notifier) {
        instance.notifier = notifier;
    }

    public static void injectApplicationDesignSettingsRepository(BaseApplication instance, ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
        instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
    }

    public static void injectApplicationDesignSettingsUseCase(BaseApplication instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }

    public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance, FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
        instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
    }

    public static void injectActivationManager(BaseApplication instance, ActivationManager activationManager) {
        instance.activationManager = activationManager;
    }

    public static void injectReviewDialogManager(BaseApplication instance, ReviewDialogManager reviewDialogManager) {
        instance.reviewDialogManager = reviewDialogManager;
    }

    public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectBoomerangAppSettings(BaseApplication instance, YLBoomerangAppSettings boomerangAppSettings) {
        instance.boomerangAppSettings = boomerangAppSettings;
    }

    public static void injectAnywhereActivityResultLauncher(BaseApplication instance, AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
        instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
    }

    public static void injectNewRelicSupport(BaseApplication instance, NewRelicSupport newRelicSupport) {
        // Like every method here, it overwrites whatever the field held. No method checks whether
        // the application has already started using the field.
        instance.newRelicSupport = newRelicSupport;
    }
}
