/*
 * Turns the server's layout JSON into the HomeLayout the screens use. It picks the direction,
 * converts the interval to milliseconds and maps the entries to pages. Any exception along the way
 * becomes a failed Result.
 */
package li.yapp.sdk.features.animationlayout.domain

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository

class AnimationLayoutUseCase(
    private val animationLayoutRepository: AnimationLayoutRepository,
) {
    /** How the pages of a home move. */
    enum class Direction { PLAIN, HORIZONTAL, VERTICAL }

    data class Page(val title: String, val summary: String)

    data class HomeLayout(
        val title: String,
        val direction: Direction,
        /** Milliseconds each page of a vertical layout stays, at least one second. */
        val intervalMillis: Long,
        val pages: List<Page>,
    )

    /** The home layout at [url]; a failure when it can't be loaded. */
    suspend fun getLayout(url: String): Result<HomeLayout> = runCatching {
        val feed = animationLayoutRepository.requestLayout(url).feed
        /**
         * The layout is matched case-insensitively, so 'Vertical' gives VERTICAL and an empty or
         * unknown value gives PLAIN. An interval of 0 or less becomes one second, 1000 ms, and 5
         * becomes 5000 ms.
         */
        HomeLayout(
            title = feed.title,
            direction = when (feed.layout.lowercase()) {
                "horizontal" -> Direction.HORIZONTAL
                "vertical" -> Direction.VERTICAL
                else -> Direction.PLAIN
            },
            intervalMillis = feed.interval.coerceAtLeast(1) * 1000L,
            pages = feed.entry.map { Page(it.title, it.summary) },
        )
    }
}
