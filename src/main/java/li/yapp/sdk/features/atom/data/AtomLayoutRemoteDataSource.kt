/*
 * Fetches an atom screen's layout JSON from YLService. No mapping happens here; LayoutMapper turns
 * the result into a page.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON

import li.yapp.sdk.model.api.YLService

class AtomLayoutRemoteDataSource(
    private val ylService: YLService,
) {

    /** The layout JSON at [url] (the link of the atom screen). */
    suspend fun getLayout(url: String): AtomLayoutJSON = ylService.getAtomLayout(url)
}
