/*
 * Both adapters clear the image for empty input, so a reused view keeps no old picture. Otherwise
 * Coil loads the URL, or the view shows the resource.
 */
@file:JvmName("ImageViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.ImageView
import coil.load

/** Loads the image at [url]; no url clears the view. */
fun loadImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(null)
    } else {
        view.load(url)
    }
}

/** Shows a drawable resource; 0 clears the view. */
fun setImageResourceId(view: ImageView, resId: Int) {
    if (resId == 0) view.setImageDrawable(null) else view.setImageResource(resId)
}
