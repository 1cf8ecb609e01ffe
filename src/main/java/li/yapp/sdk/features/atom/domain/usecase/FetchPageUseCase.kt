/*
 * Turns the repository's page fetch into a Result, so an exception thrown while fetching comes
 * back as a failure instead of propagating.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.features.atom.domain.entity.page.BasicPage

import li.yapp.sdk.features.atom.data.AtomPageRepository

class FetchPageUseCase(
    private val atomPageRepository: AtomPageRepository,
) {

    /** Fetches the page of the atom layout at [url]; a failure (no server, bad JSON) is the result's exception. */
    suspend operator fun invoke(url: String): Result<BasicPage> =
        runCatching { atomPageRepository.getPage(url) }
}
