package li.yapp.sdk.features.photo.domain.entity

/** The photos of a photo detail, in the order they are paged. */
class YLPhotoDetailData(val cells: List<YLPhotoDetailCell>)
