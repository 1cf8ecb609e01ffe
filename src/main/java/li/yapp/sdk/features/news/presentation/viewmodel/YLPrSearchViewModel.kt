/*
 * A ViewModel constructed with the base application and a YLPrSearchUseCase, both kept as private
 * properties.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase

class YLPrSearchViewModel(
    private val baseApplication: BaseApplication,
    private val ylPrSearchUseCase: YLPrSearchUseCase,
) : ViewModel()
