/*
 * Immutable value types that hold a form's layout: the title, the pages in order, each a list of
 * rows of components, and the appearance of the input and list screens. Every page carries its own
 * analytics category and label, and the list screen has a separate pair.
 */
package li.yapp.sdk.features.form2.domain.entity

import android.net.Uri
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * A form's layout: its input pages, each made of rows of components, and how its screens look.
 */
data class FormLayoutInfo(
    val title: String,
    val pages: List<Page>,
    val appearance: Appearance,
    val trackingScreenName: String,
    val listPageEventTrackingSettings: EventTrackingSettings,
) {
    /**
     * One input page, with its rows kept in the order given.
     */
    data class Page(
        val rows: List<Row>,
        val eventTrackingSettings: EventTrackingSettings,
    )

    /**
     * One row of components, in the order given.
     */
    data class Row(
        val components: List<ComponentInfo>,
    )

    /** The category and label that the analytics events of a page carry. */
    data class EventTrackingSettings(
        val category: String,
        val label: String,
    )

    data class Appearance(
        /** Whether the form opens at the list of its inputs rather than at the first input page. */
        val showList: Boolean,
        val input: InputScreenAppearance,
        val list: ListScreenAppearance,
        val progressBarColor: Int,
        val backgroundImageUrl: Uri?,
    )
}
