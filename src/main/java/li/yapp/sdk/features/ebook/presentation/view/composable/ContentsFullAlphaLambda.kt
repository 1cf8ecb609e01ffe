/*
 * Each call creates a new float state holding 1, returned typed as Any.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.mutableFloatStateOf

internal object ContentsFullAlphaLambda : Function0<Any> {
    override fun invoke(): Any {
        return mutableFloatStateOf(1f)
    }
}
