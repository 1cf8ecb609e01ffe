/*
 * Wraps Glide for one context; with makes a new instance on every call. load and fitCenter each
 * start a separate request through Glide.with for that context.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

/** Loads images through Glide for the given context. */
class YLGlideSupport private constructor(private val context: Context) {

    /** Loads [url] as a bitmap into [target]. */
    fun load(url: String, target: CustomTarget<Bitmap>) {
        // asBitmap delivers a decoded Bitmap to the target instead of a Drawable.
        Glide.with(context).asBitmap().load(url).into(target)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): YLGlideSupport = YLGlideSupport(context)
    }

    /** Loads the image at [url] into [imageView], scaled to fit inside it. */
    fun fitCenter(url: String, imageView: android.widget.ImageView) {
        Glide.with(context).load(url).fitCenter().into(imageView)
    }
}
