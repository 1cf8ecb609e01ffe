/*
 * Outcome of a router redirect: either Success, or an Error carrying a message.
 */
package li.yapp.sdk.config

import li.yapp.sdk.core.domain.entity.MessageString

sealed class YLRouterRedirectResult {

    data class Error(
        val errorMessage: MessageString,
    ) : YLRouterRedirectResult()

    data object Success : YLRouterRedirectResult()
}
