/*
 * Maps a point card block's JSON to a PointCardBlock whose state is a cold Flow. The box and text
 * styles are mapped at once. The cookie lookup and the network fetch run only when the flow is
 * collected, and again on each collection. Each collection emits exactly one state: NoLogin when
 * the data source URL has no cookie, otherwise Code on success or Error on failure.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

class PointCardBlockMapper(
    private val gson: Gson,
    private val cookieManager: CookieManager,
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val atomDataRemoteDataSource: AtomDataRemoteDataSource,
) {

    /**
     * A point card block. Its data source is fetched with the login's cookie for that URL; without
     * one, no user is logged in and the block offers the login of its button.
     */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): PointCardBlock {
        val appearance = layoutAppearanceMapper.block(json.appearance)
        val text = layoutAppearanceMapper.text(json.textAppearance)
        // The text style's font colour doubles as the block's text colour, and the block
        // background's image becomes the NoLogin image.
        return PointCardBlock(appearance, text, text.font.color, state(json, appearance.background.uri))
    }

    private fun state(json: AtomLayoutJSON.Layout.Page.Space.Group.Block, imageUri: android.net.Uri): Flow<PointCardBlock.State> = flow {
        val url = json.dataSource?.url.orEmpty()
        val cookie = cookieManager.getCookie(url)
        if (cookie.isNullOrEmpty()) {
            val button = json.button
            emit(PointCardBlock.State.NoLogin(json.text.orEmpty(), imageUri, button?.text.orEmpty(),
                actionMapper.map(button?.link) ?: Action("", ""), button?.eventTracking.orEmpty()))
            return@flow
        }
        // Any exception from the fetch becomes Error, with an empty message when the exception has
        // none.
        emit(runCatching { atomDataRemoteDataSource.getPointCardData(url, cookie) }.fold(
            { PointCardBlock.State.Code(it.code, it.codeType, it.texts) },
            { PointCardBlock.State.Error(it.message.orEmpty()) },
        ))
    }
}
