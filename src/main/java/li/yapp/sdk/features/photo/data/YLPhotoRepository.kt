package li.yapp.sdk.features.photo.data

class YLPhotoRepository(
    private val ylPhotoRemoteDataSource: YLPhotoRemoteDataSource,
)
