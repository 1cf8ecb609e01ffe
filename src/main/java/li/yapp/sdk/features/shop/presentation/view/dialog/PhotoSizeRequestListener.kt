/*
 * Glide listener that, once a bitmap is decoded, sizes the photo view in the binding and sets the
 * bitmap on it. It fits the width to the display unless that makes the photo taller than the
 * dimension limit, in which case it fits the height instead. Both callbacks return false, so Glide
 * still runs its normal target handling.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.content.Context
import android.graphics.Bitmap
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.PagerPhotoBinding

/**
 * Sizes the photo view to the display width, capped at the maximum photo height.
 */
internal class PhotoSizeRequestListener(
    private val context: Context,
    private val binding: PagerPhotoBinding
) : RequestListener<Bitmap> {
    /**
     * Returning false leaves failure handling, such as an error placeholder, to Glide's target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ) = false

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (resource != null) {
            val photoWidth = YLWindowUtil.getApplicationDisplayWidth(context)
            // Example: a display width of 1080 and a 540x400 bitmap give a ratio of 2.0 and a
            // height of 800.
            val ratio = photoWidth / resource.width.toFloat()
            val photoHeight = (resource.height * ratio).toInt()

            val maxPhotoHeight = context.resources.getDimension(R.dimen.shop_map_photo_height).toInt()
            if (photoHeight <= maxPhotoHeight) {
                binding.photo.updateLayoutParams {
                    this.width = photoWidth
                    this.height = photoHeight
                }
            }
            else {
                // Keeps the aspect ratio at the capped height. With the 540x400 bitmap and a 600
                // limit, the width is 540 * 1.5 = 810.
                val photoWidth2 = (resource.width * (maxPhotoHeight / resource.height.toFloat())).toInt()
                binding.photo.updateLayoutParams {
                    this.width = photoWidth2
                    this.height = maxPhotoHeight
                }
            }
            binding.photo.setImageBitmap(resource)
        }
        // False means Glide also delivers the bitmap to the target, after the view has already
        // been sized here.
        return false
    }
}
