package li.yapp

/**
 * The app's Application class, named in the manifest.
 */
class YappliApplication : Hilt_YappliApplication()
