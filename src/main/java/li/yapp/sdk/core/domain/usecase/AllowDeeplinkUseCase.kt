/*
 * Keeps a DeeplinkAllowListRepository passed at construction, with no members of its own.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.DeeplinkAllowListRepository

class AllowDeeplinkUseCase(
    private val deeplinkAllowListRepository: DeeplinkAllowListRepository,
)
