/*
 * The two paging modes; the detail JSON maps none to None and any other value to Slider.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * How the reader offers paging besides swiping: [Slider] shows the page slider with the page
 * number when the controls are shown, [None] shows no paging control.
 */
enum class PagingType {
    Slider,
    None,
}
