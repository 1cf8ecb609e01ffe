/*
 * The two binding edges; the detail JSON maps left to Left and any other value to Right.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * 綴じ方向: the edge a book is bound on. A right-bound book pages from right to left.
 */
enum class BindingDirection {
    Right,
    Left,
}
