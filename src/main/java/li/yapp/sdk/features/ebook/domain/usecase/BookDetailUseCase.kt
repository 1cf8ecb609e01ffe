package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

class BookDetailUseCase(
    private val bookDetailRepository: BookDetailRepository,
)
