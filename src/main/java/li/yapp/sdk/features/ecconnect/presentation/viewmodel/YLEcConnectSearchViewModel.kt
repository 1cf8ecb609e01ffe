/*
 * Holds the application and the EC Connect search repository for the search screen; it declares no
 * members of its own.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository

class YLEcConnectSearchViewModel(
    private val application: Application,
    private val ylEcConnectSearchRepository: YLEcConnectSearchRepository,
) : ViewModel()
