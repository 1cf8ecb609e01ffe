/*
 * Adds a colour-filter callback on the key path "**", which matches every layer of the animation.
 */
@file:JvmName("LottieAnimationViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/** Tints every layer of the animation with [color]. */
fun setTintColor(view: LottieAnimationView, color: Int) {
    // SRC_ATOP keeps each layer's alpha and replaces its colour; each call adds another callback.
    view.addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
    )
}
