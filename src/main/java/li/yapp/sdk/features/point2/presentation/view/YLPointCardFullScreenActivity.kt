/*
 * Shows one card face from the two intent extras that createIntent writes. It reuses the content
 * fragment, so the code is drawn as on the card screen.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import li.yapp.sdk.R
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * The point card filling the screen. Held upright, the card lies across the screen in the
 * landscape layout; turned to landscape, it shows as it is.
 */
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_card_full_screen)
        // Only on a first creation; after a recreation the fragment manager restores the existing
        // content fragment, and replacing it would be redundant.
        if (savedInstanceState == null) {
            // createIntent always writes this extra; if it is missing, the !! throws.
            val codeType = CodeType.valueOf(intent.getStringExtra(YLPointCardContentFragment.ARGUMENT_CODE_TYPE)!!)
            supportFragmentManager.beginTransaction()
                .replace(R.id.point_card_content, YLPointCardContentFragment.newInstance(intent.getStringExtra(YLPointCardContentFragment.ARGUMENT_CODE).orEmpty(), codeType))
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context, code: String, codeType: CodeType): Intent =
            Intent(context, YLPointCardFullScreenActivity::class.java)
                .putExtra(YLPointCardContentFragment.ARGUMENT_CODE, code)
                .putExtra(YLPointCardContentFragment.ARGUMENT_CODE_TYPE, codeType.name)
    }
}
