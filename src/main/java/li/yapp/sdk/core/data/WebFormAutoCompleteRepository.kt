/*
 * Holds an Android Context, a WebFormAutoCompleteDataStoreDataSource and an AccountManager given
 * at construction, and declares no members of its own.
 */
package li.yapp.sdk.core.data

import android.accounts.AccountManager
import android.content.Context
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource

class WebFormAutoCompleteRepository(
    private val context: Context,
    private val webFormAutoCompleteDataStoreDataSource: WebFormAutoCompleteDataStoreDataSource,
    private val accountManager: AccountManager,
)
