/*
 * Each call creates a new boolean state starting false, typed as Any.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.mutableStateOf

internal object InitialFlagLambda : Function0<Any> {
    override fun invoke(): Any {
        return mutableStateOf(false)
    }
}
