/*
 * Collects the list, detail, search and free-word search view appearance mappers into the one
 * object YLEcConnectRepository takes.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class AppearanceMapper(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
)
