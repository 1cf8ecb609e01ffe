/*
 * Activity that shows YLEcConnectFreeWordSearchFragment for the FreeWordSearchInfo in its intent.
 * Its Contract lets callers launch it and read back the search it returns.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo

/** Hosts the EC free-word search; gives back the search it made (KEY_MODIFIED_SEARCH_PARAM). */
class YLEcConnectFreeWordSearchActivity : Hilt_YLEcConnectFreeWordSearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ec_connect_free_word_search)
        // Runs only on first creation. After recreation, the fragment manager restores the
        // fragment already placed.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val info = intent.getParcelableExtra<FreeWordSearchInfo>(EXTRA_INFO) ?: return finish()
            // The second argument is the length of the current free word, or 0 if there is none.
            // For example, "shoes" gives 5.
            val fragment = YLEcConnectFreeWordSearchFragment.newInstance(info, info.currentParams.freeWord.orEmpty().length)
            supportFragmentManager.beginTransaction().replace(R.id.ec_connect_free_word_search_container, fragment).commit()
        }
    }

    /** Opens the search with [FreeWordSearchInfo]; its result is the new search, or null when cancelled. */
    class Contract : ActivityResultContract<FreeWordSearchInfo, SearchParam?>() {
        override fun createIntent(context: Context, input: FreeWordSearchInfo): Intent =
            Intent(context, YLEcConnectFreeWordSearchActivity::class.java).putExtra(EXTRA_INFO, input)

        override fun parseResult(resultCode: Int, intent: Intent?): SearchParam? {
            // Any result other than RESULT_OK, including a cancel, gives null, and callers skip
            // it.
            if (resultCode != Activity.RESULT_OK) return null
            @Suppress("DEPRECATION")
            return intent?.getParcelableExtra("KEY_MODIFIED_SEARCH_PARAM") ?: SearchParam()
        }
    }

    companion object {
        private const val EXTRA_INFO = "EXTRA_INFO"
    }
}
