package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase

class YLShopViewModel(
    private val application: Application,
    private val ylShopUseCase: YLShopUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : ViewModel()
