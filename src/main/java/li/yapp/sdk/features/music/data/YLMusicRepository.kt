package li.yapp.sdk.features.music.data

class YLMusicRepository(
    private val ylMusicRemoteDataSource: YLMusicRemoteDataSource,
    private val ylMusicLocalDataSource: YLMusicLocalDataSource,
)
