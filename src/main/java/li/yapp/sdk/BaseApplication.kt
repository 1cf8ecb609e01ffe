package li.yapp.sdk

import android.app.Application

/**
 * The SDK's application: what every app built on the SDK extends.
 */
open class BaseApplication : Application() {

    companion object {
        const val TAG = "BaseApplication"
    }
}
