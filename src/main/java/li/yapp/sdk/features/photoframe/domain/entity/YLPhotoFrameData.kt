/*
 * Groups a screen's optional id and name with its frame cells.
 */
package li.yapp.sdk.features.photoframe.domain.entity

class YLPhotoFrameData(
    val id: String?,
    val screenName: String?,
    val cells: List<YLPhotoFrameCell>
)
