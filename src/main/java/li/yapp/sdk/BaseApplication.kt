/*
 * Holds the app-wide objects injected at creation, starts app-wide services in onCreate, and
 * tracks the resumed activity. The lifecycle callbacks registered at construction keep a weak
 * reference to the last resumed activity. currentActivity() exposes that reference, and the review
 * dialog manager reads it through a function reference. The companion keeps the server base URL
 * read in onCreate so that getIconPath can turn a relative icon path into a full one.
 */
package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.startup.FunctionConsumer
import app.startup.ThrowableHandler
import androidx.hilt.work.HiltWorkerFactory
import coil.ImageLoader
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.support.NewRelicSupport
import java.lang.ref.WeakReference

/**
 * The SDK's application: what every app built on the SDK extends. The app component injects
 * its fields when the application is created.
 */
open class BaseApplication : Application() {

    /**
     * Each lateinit field is set by the app component's injection before onCreate runs. Reading
     * one before injection throws UninitializedPropertyAccessException.
     */
    lateinit var applicationCoroutineScope: CoroutineScope

    lateinit var workerFactory: HiltWorkerFactory

    lateinit var notifier: YLNotifier

    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository

    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    lateinit var activationManager: ActivationManager

    lateinit var reviewDialogManager: ReviewDialogManager

    lateinit var imageLoader: ImageLoader

    lateinit var boomerangAppSettings: YLBoomerangAppSettings

    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher

    lateinit var newRelicSupport: NewRelicSupport

    override fun onCreate() {
        super.onCreate()
        // Stored in the companion so that the static getIconPath can build URLs without an
        // application instance.
        iconBaseUrl = getString(R.string.api_base_url)
        // An error that no subscriber can take any more must not end the app.
        RxJavaPlugins.setErrorHandler(FunctionConsumer(0, ThrowableHandler.INSTANCE))
        // The manager gets a function reference, not an activity. It therefore reads the resumed
        // activity each time it needs one instead of keeping one.
        reviewDialogManager.start(applicationCoroutineScope, ::currentActivity)
    }

    /**
     * Weak, so holding it never keeps an activity that has gone from being collected. It is null
     * before the first resume.
     */
    private var resumedActivity: WeakReference<Activity>? = null

    init {
        // Registered in init, before onCreate, so the first activity's resume is already seen.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) {
                // Clears only when the destroyed activity is the one held. If A resumes, then B
                // resumes, then A is destroyed, B stays.
                if (resumedActivity?.get() === activity) resumedActivity = null
            }
        })
    }

    /** The activity last resumed, while it has not been destroyed; null when there is none. */
    fun currentActivity(): Activity? = resumedActivity?.get()

    companion object {
        const val TAG = "BaseApplication"

        private var iconBaseUrl: String = ""

        /** The URL of an icon: a path on the app's server, or a full URL as it is. */
        @JvmStatic
        fun getIconPath(path: String): String {
            // Empty paths and paths with any scheme are returned unchanged.
            if (path.isEmpty() || android.net.Uri.parse(path).scheme != null) return path
            // Slashes are trimmed on both sides so that exactly one joins them: base "b/" and path
            // "/i/a.png" give "b/i/a.png".
            return iconBaseUrl.trimEnd('/') + "/" + path.trimStart('/')
        }
    }

    /** Where the app's snackbar warnings show; a click that leaves the screen clears it first. */
    var warningTarget: li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget =
        li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget.NONE

    /** The app's design settings by key (colours such as "tabbar-selected-item-title-color"). */
    val configs: MutableMap<String, String> = mutableMapOf()

    /** The design setting [key], or null when the app has none. */
    fun getConfig(key: String): String? = configs[key]
}
