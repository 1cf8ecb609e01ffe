/*
 * Holds a tap's link and type; EMPTY equals the Action("", "") fallbacks that mappers build.
 */
package li.yapp.sdk.features.atom.domain.entity.action

/** What tapping does: open the link [href] (of MIME [type]). */
data class Action(
    val href: String,
    val type: String,
) {
    companion object {
        /** No link: tapping does nothing. */
        val EMPTY = Action("", "")
    }
}
