package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.model.api.YLService

class BookDetailRepository(
    private val ylService: YLService,
)
