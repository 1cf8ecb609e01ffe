/*
 * Keeps only the Context passed at construction, with no members of its own.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

class WebFormAutoCompleteSerializer(
    private val context: Context,
)
