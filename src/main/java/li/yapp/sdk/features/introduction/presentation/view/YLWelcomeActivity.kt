/*
 * Declares the activity class and an empty companion object. It overrides nothing, so it behaves
 * as a plain AppCompatActivity.
 */
package li.yapp.sdk.features.introduction.presentation.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The welcome (introduction) screen. Only what the restart snackbar's listener names is here:
 * the listener restarts the app from this screen as it does from the login screen.
 */
class YLWelcomeActivity : AppCompatActivity() {
    companion object
}
