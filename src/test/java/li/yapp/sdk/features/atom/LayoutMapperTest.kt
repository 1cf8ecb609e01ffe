/*
 * Checks the two mapping steps behind the atom screen on one fixed JSON layout. The layout mapper
 * turns the parsed JSON into page entities, and the page blueprint mapper turns those entities
 * into view blueprints. Both mappers come from the application's Hilt graph, so the wiring matches
 * the app's.
 */
package li.yapp.sdk.features.atom

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the atom screen rests on: JSON to page entities, and entities to view blueprints. */
@RunWith(RobolectricTestRunner::class)
class LayoutMapperTest {

    /**
     * One vertical group holds a title, a title button and a block of an unknown type; an empty
     * wrap group follows. The vertical group's appearance sets margin, border and corner radius.
     */
    private val json = """
        {"layout":{"page":{"title":"T","space":{"appearance":{"background_color":"#102030"},"groups":[
          {"type":"vertical","appearance":{"margin":[1,2,3,4],"border_width":[2],"border_color":"#80FF0000","corner_radius":6},
           "blocks":[{"type":"title","text":"A","text_appearance":{"align":"center","typeface":1,"size":18}},
                     {"type":"title_button","text":"B","button":{"text":"Go","link":{"href":"http://x/y","type":"text/html"}}},
                     {"type":"nope"}]},
          {"type":"wrap","blocks":[]}]}}}}
    """.trimIndent()

    private val component = EntryPointAccessors.fromApplication(
        ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java,
    ) as AppComponent

    /**
     * Parsed by Gson into the API type and mapped when each test instance is built, so both tests
     * read the same page.
     */
    private val page = component.layoutMapperProvider.get().map(Gson().fromJson(json, AtomLayoutJSON::class.java))

    @Test
    fun mapsTheLayoutsGroupsAndBlocksInOrderWithTheirAppearance() {
        // A six-digit colour gets full alpha: "#102030" becomes 0xFF102030.
        assertEquals(0xFF102030.toInt(), page.mainSpace.background.color)
        val (vertical, wrap) = page.mainSpace.groups
        assertEquals(WrapGroup::class.java, wrap.javaClass)
        vertical as VerticalGroup
        assertEquals(RectDp(1.dp, 2.dp, 3.dp, 4.dp), vertical.appearance.margin)
        // A single border width covers all four sides: [2] becomes 2dp on each side.
        assertEquals(RectDp(2.dp, 2.dp, 2.dp, 2.dp), vertical.appearance.border.width)
        // An eight-digit colour keeps its leading byte as alpha: "#80FF0000" stays 0x80FF0000.
        assertEquals(0x80FF0000.toInt(), vertical.appearance.border.color)
        val (title, titleButton) = vertical.blocks
        title as TitleBlock
        assertEquals(Text.Align.CENTER, title.textAppearance.align)
        assertEquals(1, title.textAppearance.font.typeface)
        assertEquals("http://x/y", (titleButton as TitleButtonBlock).buttonAction.href)
    }

    @Test
    fun viewMappersKeepTheBlocksAndShowAnUnknownBlockAsAMessage() {
        val mapper = component.basicPageBlueprintMapperProvider.get() as BasicPageBlueprintMapper
        val space = mapper.map(page).mainSpace
        val group = space.groups.first() as VerticalGroupViewBlueprint
        // The unknown block is not dropped. The view group still has three blocks, and the third
        // is shown as a title carrying a fixed message.
        assertEquals(3, group.blocks.size)
        assertEquals("A", (group.blocks[0] as TitleBlockViewBlueprint).text)
        assertEquals(6.dp, group.cornerRadius)
        assertEquals(
            "This content can't be shown in this version of the app.",
            (group.blocks[2] as TitleBlockViewBlueprint).text,
        )
    }
}
