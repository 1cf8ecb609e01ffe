/*
 * A ViewModel holding LegalUseCase; it has no state or methods.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

class LegalViewModel(
    private val legalUseCase: LegalUseCase,
) : ViewModel()
