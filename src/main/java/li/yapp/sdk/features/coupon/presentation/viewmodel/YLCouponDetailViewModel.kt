package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponDetailViewModel(
    private val application: Application,
    private val ylCouponDetailUseCase: YLCouponDetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val reviewUseCase: ReviewUseCase,
) : ViewModel()
