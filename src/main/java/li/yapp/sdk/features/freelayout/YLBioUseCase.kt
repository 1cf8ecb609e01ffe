/*
 * Turns a fetched layout JSON into view cells and records the texts typed into search bars.
 * reloadData fetches through YLBioRepository and compares the page's update time with the one kept
 * from the previous build. It then maps each entry to a cell whose callback is the view model, and
 * search-bar cells also read their saved histories. historySave writes a query into the same
 * history store the search-bar cells read from.
 */
package li.yapp.sdk.features.freelayout

import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioData
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON
import li.yapp.sdk.model.gson.YLLink

/** Loads a free-layout page into its cells and keeps the texts searched for from its search bars. */
class YLBioUseCase(
    private val repository: YLBioRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    /**
     * Update time of the last page built. It starts null, so the first load always builds, because
     * signature() never returns null. The one field is shared by all calls, so an instance tracks
     * one page.
     */
    private var signature: String? = null

    /**
     * The page of [tabbarLink] as cells calling back to [viewModel]; null when it has not changed
     * since the last load, unless [searchHistorySaved] asks for the search histories again.
     */
    suspend fun reloadData(
        tabbarLink: YLLink,
        searchHistorySaved: Boolean,
        viewModel: YLBioViewModel,
    ): Result<YLBioData?> = runCatching {
        // Every failure, including the repository's YLException, is caught by runCatching and
        // returned as Result.failure.
        val json = repository.requestLayout(tabbarLink.href)
        // searchHistorySaved forces a rebuild of an unchanged page, so search-bar cells re-read
        // their histories after a query is stored.
        if (json.signature() == signature && !searchHistorySaved) return@runCatching null
        signature = json.signature()
        YLBioData(json.feed.title, json.feed.id, cells(json.feed.entry, viewModel), json.feed.brightness)
    }

    /**
     * When viewModel is null, cells get no callback and their taps are ignored.
     */
    private suspend fun cells(entries: List<YLBioJSON.Entry>, viewModel: YLBioViewModel?): List<YLBioCell> =
        entries.mapNotNull { entry ->
            val link = entry.link.firstOrNull()
            // Items are built for every entry but only divided and carousel cells use them. Each
            // item keeps only its first link.
            val items = entry.items.map { YLBioCell.Item(it.title, it.image, it.link.firstOrNull()) }
            // Unknown types map to null, and mapNotNull drops them. The page keeps the server's
            // order for the known kinds.
            when (entry.type) {
                "normal" -> YLBioNormalCell(entry.title, entry.summary, entry.image, link)
                    .apply { viewModel?.let { setCallback(it) } }
                "divided" -> YLBioDividedCell(items).apply { viewModel?.let { setCallback(it) } }
                "carousel" -> YLBioCarouselCell(items, entry.loop).apply { viewModel?.let { setCallback(it) } }
                "search_bar" -> {
                    val href = link?.href.orEmpty()
                    val url = android.net.Uri.parse(href).getQueryParameter("url").orEmpty()
                    YLBioSearchBarCell(entry.title, href, searchBarHistoryRepository.histories(url))
                        .apply { viewModel?.let { setCallback(it) } }
                }
                else -> null
            }
        }

    /**
     * Stores the query under url. url must be the search page from the bar link's url parameter,
     * not the full link, or cells built later won't show it.
     */
    suspend fun historySave(url: String, searchText: String) {
        searchBarHistoryRepository.save(url, searchText)
    }
}
