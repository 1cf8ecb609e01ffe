/*
 * The two scroll directions; the PDF page scale depends on which one is set.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * The direction in which the reader lays out and scrolls a book's pages.
 */
enum class ScrollDirection {
    Horizontal,
    Vertical,
}
