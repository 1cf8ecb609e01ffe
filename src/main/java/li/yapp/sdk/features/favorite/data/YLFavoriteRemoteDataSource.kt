package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource(
    private val ylService: YLService,
    private val gson: Gson,
)
