/*
 * The activity only reacts to SplashViewModel.state, while the view model does the starting work.
 * Both the first launch and each retry tap call its start().
 */
package li.yapp.sdk

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel

/**
 * The launcher: shows the splash screen while the app starts, then the main screen. When the
 * server can't be reached it says so and offers to try again.
 */
class YLSplashActivity : Hilt_YLSplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val error = requireViewById<View>(R.id.splash_error)
        val retry = requireViewById<View>(R.id.splash_retry)
        retry.setOnClickListener { viewModel.start() }
        viewModel.state.observe(this) { state ->
            error.visibility = if (state == SplashViewModel.State.FAILED) View.VISIBLE else View.GONE
            // Any state other than FAILED hides both views, and retry copies the error's
            // visibility so the two always show together.
            retry.visibility = error.visibility
            if (state == SplashViewModel.State.READY) {
                startActivity(Intent(this, YLMainActivity::class.java))
                // finish() removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish()
            }
        }
        // After a recreation such as a rotation, the view model keeps its state, so start() runs
        // only on the first creation.
        if (savedInstanceState == null) {
            viewModel.start()
        }
    }
}
