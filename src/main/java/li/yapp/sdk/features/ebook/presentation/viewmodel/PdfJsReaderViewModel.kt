/*
 * Holds the application and the PDF.js reader use case as private properties and declares no other
 * members.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

class PdfJsReaderViewModel(
    private val application: Application,
    private val pdfJsReaderUseCase: PdfJsReaderUseCase,
) : ViewModel()
