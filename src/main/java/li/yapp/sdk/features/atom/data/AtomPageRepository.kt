/*
 * Builds an atom page in two steps: it fetches the layout JSON from the layout data source, then
 * maps it with LayoutMapper into a BasicPage.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.domain.entity.page.BasicPage

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper

class AtomPageRepository(
    private val atomLayoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val atomPropertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper,
) {

    /** The page whose layout is at [url]. */
    suspend fun getPage(url: String): BasicPage = layoutMapper.map(atomLayoutRemoteDataSource.getLayout(url))
}
