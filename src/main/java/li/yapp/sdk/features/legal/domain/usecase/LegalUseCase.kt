/*
 * Wraps LegalRepository for the legal feature and defines no operations.
 */
package li.yapp.sdk.features.legal.domain.usecase

import li.yapp.sdk.features.legal.data.LegalRepository

class LegalUseCase(
    private val legalRepository: LegalRepository,
)
