/*
 * Draws one member number as a barcode or QR code, with the number written underneath. Both values
 * come from the bundle that newInstance fills. The card screen and the full screen activity both
 * build it through newInstance, so the code is drawn the same way in each.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import barcode.BarcodeGenerator
import com.google.zxing.WriterException
import li.yapp.sdk.R
import li.yapp.sdk.features.point2.domain.value.CodeType

/** The face of a point card: the member number as its code, and written out. */
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_point_card_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val code = requireArguments().getString(ARGUMENT_CODE).orEmpty()
        // A missing type argument falls back to CODE128. The stored value is the constant's name,
        // written by newInstance, which valueOf turns back into the constant.
        val codeType = CodeType.valueOf(requireArguments().getString(ARGUMENT_CODE_TYPE) ?: CodeType.CODE128.name)
        val density = resources.displayMetrics.density
        // Sizes are in dp and scaled by density. At density 2, a QR code becomes 320 by 320 pixels
        // and every other code 488 by 144.
        val (width, height) = if (codeType == CodeType.QR) 160 to 160 else 244 to 72
        try {
            view.requireViewById<ImageView>(R.id.point_card_code).setImageBitmap(
                BarcodeGenerator.generate(code, codeType.format, (width * density).toInt(), (height * density).toInt()),
            )
        } catch (e: WriterException) {
            // A value the code type can't encode leaves the code empty; the number still shows.
        }
        // Set after the try, so the written number shows even when no code could be drawn.
        view.requireViewById<TextView>(R.id.point_card_member_number).text = code
    }

    companion object {
        const val ARGUMENT_CODE = "code"
        const val ARGUMENT_CODE_TYPE = "code_type"

        fun newInstance(code: String, codeType: CodeType) = YLPointCardContentFragment().apply {
            arguments = bundleOf(ARGUMENT_CODE to code, ARGUMENT_CODE_TYPE to codeType.name)
        }
    }
}
