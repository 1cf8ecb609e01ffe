package li.yapp.sdk.features.video.data

class YLVideoRepository(
    private val ylVideoRemoteDataSource: YLVideoRemoteDataSource,
)
