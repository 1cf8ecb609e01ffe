/*
 * Compares the URL's host with the host of the api_base_url resource. A URL with no host, such as
 * a relative path, never matches.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R

/**
 * A URL as the app sees it: [isYappli] when it points at the app's own server.
 */
class YLUri(context: Context, url: String) {
    val isYappli: Boolean =
        Uri.parse(url).host.let { it != null && it == Uri.parse(context.getString(R.string.api_base_url)).host }
}
