package li.yapp.sdk.features.ebook.data.repository

import android.content.Context

class BookImageReaderRepository(
    private val context: Context,
)
