/*
 * Wraps content in a theme that supplies design settings, colors and typography through
 * composition locals and then in MaterialTheme. Settings come as collected state from a use case
 * reached through a Hilt entry point, or from fixed defaults in inspection mode. The color and
 * typography objects are derived from that state and rebuilt when it changes.
 */
@file:JvmName("YappliThemeKt")
package li.yapp.sdk.core.presentation.view.composable.theme

import android.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import dagger.hilt.android.EntryPointAccessors

import androidx.compose.material.MaterialTheme
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Colors

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

/**
 * Inspection-mode defaults: the library defaults, with the list title and body text black on a
 * white background.
 */
val defaultDesignSettings = ApplicationDesignSettings.default.run {
    copy(
        list = list.copy(
            titleColor = Color.BLACK,
            bodyTextColor = Color.BLACK,
            backgroundColor = Color.WHITE
        )
    )
}

@Composable
fun YappliTheme(
    colors: Colors = MaterialTheme.colors,
    content: @Composable() () -> Unit
) {
    // Both branches yield a State, so the code below reads .value the same way. The collected flow
    // shows ApplicationDesignSettings.default until it first emits.
    val applicationDesignSettings =
        if (LocalInspectionMode.current) {
            // In inspection mode the fixed default settings are used
            remember { mutableStateOf(defaultDesignSettings) }
        } else {
            val applicationContext = LocalContext.current.applicationContext
            EntryPointAccessors.fromApplication(applicationContext, YappliThemeEntryPoint::class.java)
                .applicationDesignSettingsUseCase.observe()
                .collectAsState(ApplicationDesignSettings.default)
        }

    val defaultTextStyle = LocalTextStyle.current

    // The remembered derivation reads the settings state, so typography is rebuilt whenever the
    // settings change, using the text style captured when it was first remembered.
    val yappliTypography = remember {
        derivedStateOf {
            YappliTypography(
                applicationDesignSettings = applicationDesignSettings.value,
                defaultTextStyle = defaultTextStyle
            )
        }
    }

    val yappliColors = remember {
        derivedStateOf {
            YappliColors(applicationDesignSettings.value)
        }
    }

    CompositionLocalProvider(
        LocalApplicationDesignSettings provides applicationDesignSettings.value,
        LocalYappliColors provides yappliColors.value,
        LocalYappliTypography provides yappliTypography.value
    ) {
        MaterialTheme(
            colors,
            content = content,
        )
    }
}
