/*
 * Hosts one YLPhotoFrameFragment for the URL carried in its intent; a missing extra becomes an
 * empty URL.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.config.YLRouter

/**
 * Shows the photo frame screen of a link full screen; its close button (or back, in camera mode)
 * finishes it.
 */
@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds the fragment; after re-creation the fragment manager restores
        // it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(YLRouter.ARGUMENT_URL).orEmpty()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, YLPhotoFrameFragment.newInstance(url)).commit()
        }
    }

    companion object {
        /**
         * Puts the URL under the same key onCreate reads.
         */
        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, YLPhotoFrameActivity::class.java).putExtra(YLRouter.ARGUMENT_URL, url)
    }
}
