/*
 * Exercises the shop tab of the main screen, served by TabServer from a temporary folder. Before
 * each launch, locateInShibuya grants permission and places the device in Shibuya. The tab holds a
 * map fragment with a pager of shop cards in a bottom sheet, and a list button that opens a list
 * dialog whose rows rows reads. The tests go from the list through the search filter to the detail
 * card, and from map taps and markers to the pager, padding and camera. They also follow a card's
 * favourite button to the server and back into the list, and a card photo to the photo pager.
 */
package li.yapp.sdk.features.shop

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppStartTest
import li.yapp.sdk.R
import li.yapp.sdk.features.news.TabServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop screen as a tab of the main screen, with the user in Shibuya. */
@RunWith(RobolectricTestRunner::class)
class YLShopFragmentTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The rows of the shop list: section titles and shop names. */
    private fun rows(shop: Fragment): List<String> {
        // A missing dialog, or one without a view, gives an empty list, so callers can poll rows
        // until it fills.
        val dialog = shop.childFragmentManager.findFragmentByTag("YLShopListDialog")?.view ?: return emptyList()
        val list = dialog.requireViewById<ViewGroup>(R.id.shop_list)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row as? TextView ?: row.requireViewById(R.id.shop_name)).text.toString()
        }
    }

    private fun locateInShibuya() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6600
            longitude = 139.7010
        })
    }

    @Test
    fun theListShowsSectionsFiltersAndAChosenShopShowsItsCard() {
        locateInShibuya()
        TabServer.start(folder.newFolder().toPath(), "Shops", "http://127.0.0.1:18080/shop/shops.json").use {
            val main = TabServer.openMain().get()
            val shop = TabServer.tab(main)
            shop.requireView().requireViewById<View>(R.id.shop_list_button).performClick()
            AppStartTest.waitUntil { rows(shop).isNotEmpty() }
            // The list puts Favourites first and then the three nearest shops by distance. After
            // those comes one section per prefecture, in alphabetical order with its shops sorted
            // alphabetically, so a shop can appear in several sections.
            assertEquals(
                listOf(
                    "Favourites", "Osaka Store",
                    "Nearest", "Shibuya Store", "Ginza Store", "Yokohama Store",
                    "Kanagawa", "Yokohama Store", "Kyoto", "Kyoto Store", "Osaka", "Osaka Store",
                    "Tokyo", "Ginza Store", "Shibuya Store",
                ),
                rows(shop),
            )
            val dialog = shop.childFragmentManager.findFragmentByTag("YLShopListDialog")!!.requireView()
            dialog.requireViewById<EditText>(R.id.shop_search).setText("ginza")
            // The search keeps only matching shops and drops sections left empty, so only Nearest
            // and Tokyo remain, each holding Ginza Store.
            AppStartTest.waitUntil { rows(shop) == listOf("Nearest", "Ginza Store", "Tokyo", "Ginza Store") }

            val list = dialog.requireViewById<ViewGroup>(R.id.shop_list)
            // Child 1 is the Ginza Store row under Nearest, right after the Nearest title at child
            // 0.
            list.getChildAt(1).performClick()
            // Choosing a shop closes the list dialog before the detail card shows.
            AppStartTest.waitUntil { shop.childFragmentManager.findFragmentByTag("YLShopListDialog") == null }
            val card = shop.requireView().requireViewById<View>(R.id.shop_detail_card)
            AppStartTest.waitUntil { card.visibility == View.VISIBLE }
            assertEquals("Ginza Store", card.requireViewById<TextView>(R.id.shop_name).text.toString())
            assertEquals("4-1 Ginza, Chuo", card.requireViewById<TextView>(R.id.shop_address).text.toString())
            assertEquals("(5.9km)", card.requireViewById<TextView>(R.id.shop_distance).text.toString())
            assertEquals(2, card.requireViewById<ViewGroup>(R.id.shop_images).childCount)
        }
    }

    @Test
    fun theMapShowsAMarkerPerShopFitsTheNearestAndSelectsTheTappedShop() {
        locateInShibuya()
        TabServer.start(folder.newFolder().toPath(), "Shops", "http://127.0.0.1:18080/shop/shops.json").use {
            val shop = TabServer.tab(TabServer.openMain().get())
            val mapFragment = shop.childFragmentManager.findFragmentByTag("YLShopMapFragment") as YLShopMapFragment
            val map = mapFragment.map!!
            // Markers and camera are set only after the shops load, so the wait covers all five
            // markers and the camera bounds together.
            AppStartTest.waitUntil { map.markers.size == 5 && map.cameraBounds != null }
            // Centred on the nearest shop (Shibuya), spanning its farthest neighbour (Osaka) mirrored.
            assertEquals(34.7025, map.cameraBounds!!.southwest.latitude, 1e-6)
            assertEquals(135.4959, map.cameraBounds!!.southwest.longitude, 1e-6)
            // 2 × 35.6590 − 34.7025 = 36.6155 reflects Osaka's latitude through the nearest
            // shop's, so the bounds keep that shop at their centre and still contain the farthest
            // one.
            assertEquals(2 * 35.6590 - 34.7025, map.cameraBounds!!.northeast.latitude, 1e-6)
            assertEquals(35.6590, map.cameraBounds!!.center.latitude, 1e-6)

            val pager = mapFragment.requireView().requireViewById<ViewPager>(R.id.shop_list)
            assertEquals(0, pager.currentItem)
            org.junit.Assert.assertTrue(map.isMyLocationEnabled)
            // A tap on the map slides the cards away, the map's padding with them; a marker brings them back.
            val peek = mapFragment.shopListHeight.also { org.junit.Assert.assertTrue(it > 0) }
            assertEquals(peek, map.paddingBottom)
            map.clickMap(com.google.android.gms.maps.model.LatLng(35.0, 139.0))
            // Idling one simulated second lets the slide finish before padding and translation are
            // read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(0, map.paddingBottom)
            // The pager slides down by exactly the peek height while the map's padding drops to 0.
            assertEquals(peek.toFloat(), pager.translationY)
            map.clickMarker(map.markers.first { it.title == "Kyoto Store" })
            // Tapping Kyoto Store's marker selects its card, item 3 in the pager, and the next
            // second of idling restores the padding and brings the cards back.
            AppStartTest.waitUntil { pager.currentItem == 3 }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(peek, map.paddingBottom)
            assertEquals(0f, pager.translationY)
            assertEquals("Kyoto Store", mapFragment.viewModel.currentCell!!.name)
            // The camera follows the selected shop, so its target latitude becomes Kyoto Store's.
            assertEquals(35.0037, map.cameraTarget.latitude, 1e-6)
            // Cards are found by the shop id in their tag because the pager's children are only
            // the pages it currently holds.
            val card = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.tag == "shop-5" }
            assertEquals("Kyoto Store", card.requireViewById<TextView>(R.id.shop_name).text.toString())

            // The sheet of cards expands over the map; back collapses it, then hides it.
            val sheet = mapFragment.bottomSheetBehavior!!
            sheet.state = BottomSheetBehavior.STATE_EXPANDED
            AppStartTest.waitUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
            // Back goes to the fragment's view as a down and an up event, as a real key press
            // arrives; each press moves the sheet one state down.
            val back = { for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) mapFragment.requireView().dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
            back()
            AppStartTest.waitUntil { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }
            back()
            AppStartTest.waitUntil { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        }
    }

    @Test
    fun favouriteOnAShopSavesItAndListsItUnderFavourites() {
        locateInShibuya()
        TabServer.start(folder.newFolder().toPath(), "Shops", "http://127.0.0.1:18080/shop/shops.json").use { server ->
            val shop = TabServer.tab(TabServer.openMain().get())
            val pager = shop.childFragmentManager.findFragmentByTag("YLShopMapFragment")!!.requireView().requireViewById<ViewPager>(R.id.shop_list)
            // The first card is the nearest shop, Shibuya.
            AppStartTest.waitUntil { (0 until pager.childCount).any { pager.getChildAt(it).tag == "shop-2" } }
            val card = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.tag == "shop-2" }
            card.requireViewById<View>(R.id.shop_favorite).performClick()
            AppStartTest.waitUntil { server.posted("/favorite/add").isNotEmpty() }
            // The favourite is posted as a form body with the shop's id.
            assertEquals(listOf("id=shop-2"), server.posted("/favorite/add"))

            shop.requireView().requireViewById<View>(R.id.shop_list_button).performClick()
            // Shibuya Store now heads Favourites, ahead of Osaka Store, which was a favourite from
            // the start.
            AppStartTest.waitUntil { rows(shop).take(3) == listOf("Favourites", "Shibuya Store", "Osaka Store") }
        }
    }

    @Test
    fun aShopsPhotoOpensThePhotoPagerOfItsPhotos() {
        locateInShibuya()
        TabServer.start(folder.newFolder().toPath(), "Shops", "http://127.0.0.1:18080/shop/shops.json").use {
            val shop = TabServer.tab(TabServer.openMain().get())
            val pager = shop.childFragmentManager.findFragmentByTag("YLShopMapFragment")!!.requireView().requireViewById<ViewPager>(R.id.shop_list)
            AppStartTest.waitUntil { (0 until pager.childCount).any { pager.getChildAt(it).tag == "shop-1" } }
            val card = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.tag == "shop-1" }
            // Tapping the first photo opens the photo pager dialog, which is tagged with its class
            // name.
            card.requireViewById<ViewGroup>(R.id.shop_images).getChildAt(0).performClick()
            val dialog = { shop.childFragmentManager.findFragmentByTag(YLPhotoPagerDialog::class.java.name)?.view }
            AppStartTest.waitUntil { dialog()?.findViewById<ViewPager>(R.id.photo_pager)?.adapter?.count == 2 }
            // The indicator counts from 1, so item 0 of 2 reads 1/2, and setting item 1 makes it
            // read 2/2.
            assertEquals("1/2", dialog()!!.requireViewById<TextView>(R.id.indicator).text.toString())
            dialog()!!.requireViewById<ViewPager>(R.id.photo_pager).currentItem = 1
            AppStartTest.waitUntil { dialog()!!.requireViewById<TextView>(R.id.indicator).text.toString() == "2/2" }
        }
    }
}
