/*
 * Holds the design-settings and favourite use cases for the favourites screen; it declares no
 * members of its own.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class FavoriteViewModel(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : ViewModel()
