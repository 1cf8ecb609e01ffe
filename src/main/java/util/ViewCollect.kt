package util

import android.view.View
import androidx.core.view.allViews

/** The view and all the views inside it, the view first: what a page's customisation walks. */
fun View.collect(): List<View> = allViews.toList()
