package li.yapp.sdk.core.domain.entity

/**
 * A message to show to the user.
 */
data class MessageString(val text: String)
