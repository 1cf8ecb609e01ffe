/*
 * Keeps a Context and a WebFormAutoCompleteSerializer passed at construction, with no members.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

class WebFormAutoCompleteDataStoreDataSource(
    private val context: Context,
    private val webFormAutoCompleteSerializer: WebFormAutoCompleteSerializer,
)
