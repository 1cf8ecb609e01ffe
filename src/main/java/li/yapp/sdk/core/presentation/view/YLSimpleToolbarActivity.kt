/*
 * Reads its title from the EXTRA_TITLE string extra and makes the action bar's up button finish
 * the activity.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/** An activity with a plain toolbar: the title of its intent and a back button that closes it. */
open class YLSimpleToolbarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra keeps the title the activity already has.
        title = intent.getStringExtra(EXTRA_TITLE) ?: title
        // Without an action bar the call is skipped.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_TITLE = "title"
    }
}
