package li.yapp

import li.yapp.sdk.BaseApplication

/**
 * The app's Application class, named in the manifest.
 */
class YappliApplication : BaseApplication()
