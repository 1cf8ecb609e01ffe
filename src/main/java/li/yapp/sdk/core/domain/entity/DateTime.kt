package li.yapp.sdk.core.domain.entity

/**
 * The clock that time-dependent rules read.
 */
class DateTime
