package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponViewModel(
    private val application: Application,
    private val ylCouponUseCase: YLCouponUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : ViewModel()
