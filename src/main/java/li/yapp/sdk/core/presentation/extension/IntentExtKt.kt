/*
 * Reads a Parcelable extra by key, using the typed getParcelableExtra on API 33 and above and the
 * untyped deprecated call below that.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

public inline fun <reified T : Parcelable> Intent.getParcelableExtraApi33(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
