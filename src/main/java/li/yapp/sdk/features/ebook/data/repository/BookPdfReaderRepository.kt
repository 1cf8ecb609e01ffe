package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import okhttp3.OkHttpClient

class BookPdfReaderRepository(
    private val okHttpClient: OkHttpClient,
    private val context: Context,
)
