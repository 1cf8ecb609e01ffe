package li.yapp.sdk.features.freelayout.data

class SearchBarHistoryRepository(
    private val searchBarHistoryLocalDataSource: SearchBarHistoryLocalDataSource,
)
