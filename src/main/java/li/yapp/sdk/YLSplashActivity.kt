package li.yapp.sdk

import android.os.Bundle

/**
 * The launcher: shows the splash screen while the app starts.
 */
class YLSplashActivity : Hilt_YLSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
