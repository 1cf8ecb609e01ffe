/*
 * Is started with an intent from createIntent, which puts the url, type and title into extras.
 * onCreate reads them back and sets the title. It then asks the application's router for the
 * fragment of that url and type and places the fragment into fragment_container.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint

/**
 * Shows the screen of one link on its own, above the main screen.
 */
class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_base)
        title = intent.getStringExtra(EXTRA_TITLE)
        // On recreation the fragment manager restores the fragment already in the container, so
        // the link is not resolved a second time.
        if (savedInstanceState == null) {
            val router = EntryPointAccessors.fromApplication(this, ApplicationEntryPoint::class.java).router()
            val url = intent.getStringExtra(EXTRA_URL).orEmpty()
            val fragment = router.resolveFragment(this, Uri.parse(url), intent.getStringExtra(EXTRA_TYPE).orEmpty())
            if (fragment == null) {
                // With no fragment for the link there is nothing to show, so the activity closes
                // itself.
                finish()
                return
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_TITLE = "title"

        fun createIntent(context: Context, url: String, type: String?, title: String): Intent =
            Intent(context, YLFragmentBaseActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_TITLE, title)
    }
}
