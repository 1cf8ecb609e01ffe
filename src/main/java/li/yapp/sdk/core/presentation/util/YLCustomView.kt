/*
 * Reads design values from BaseApplication.getConfig by key and applies them to views. The
 * background colour goes to a fragment's root view, the cell text colour goes to the TextViews
 * among the given views, and a tint goes to a drawable. When the application is not a
 * BaseApplication or a key has no value, the views stay unchanged.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import li.yapp.sdk.BaseApplication

/** Applies the app's design settings to the views of a screen. */
object YLCustomView {

    /** Gives a screen's root view the app's background colour, when one is set. */
    fun customFragmentView(fragment: Fragment, view: View) {
        val app = fragment.activity?.application as? BaseApplication ?: return
        color(app.getConfig("background-color"))?.let { view.setBackgroundColor(it) }
    }

    /** Gives the text of the views of a collection cell (a pager page) the app's text colour, when one is set. */
    fun customCollectionView(activity: Activity, views: List<View>) {
        val app = activity.application as? BaseApplication ?: return
        val textColor = color(app.getConfig("cell-text-color")) ?: return
        // Views that are not TextViews, containers included, are skipped, and their children are
        // not searched.
        views.filterIsInstance<android.widget.TextView>().forEach { it.setTextColor(textColor) }
    }

    /** Shows [drawableRes] in [imageView], tinted with [color]. */
    fun customImageWithColorOverlay(activity: Activity, imageView: ImageView, drawableRes: Int, color: Int) {
        // mutate gives this drawable its own state, so the colour filter does not tint other uses
        // of the same resource.
        val drawable = ContextCompat.getDrawable(activity, drawableRes)?.mutate() ?: return
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        imageView.setImageDrawable(drawable)
    }

    /**
     * Null or empty means the value is not set; any other text goes straight to Color.parseColor.
     */
    private fun color(value: String?): Int? =
        if (value.isNullOrEmpty()) null else Color.parseColor(value)
}
