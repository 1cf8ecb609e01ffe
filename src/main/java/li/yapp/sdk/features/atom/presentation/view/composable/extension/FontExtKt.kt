/*
 * Maps a Font's integer typeface code to Compose style and weight: codes 2 and 3 are italic, code
 * 1 is bold, and any other code gives normal.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

val Font.fontStyle: FontStyle
    get() {
        return when (typeface) {
            0 -> FontStyle.Normal
            1 -> FontStyle.Normal
            2 -> FontStyle.Italic
            3 -> FontStyle.Italic
            else -> FontStyle.Normal
        }
    }

/**
 * Only code 1 is bold, so code 3 is italic at normal weight.
 */
val Font.fontWeight: FontWeight
    get() {
        return when (typeface) {
            1 -> FontWeight.Bold
            else -> FontWeight.Normal
        }
    }
