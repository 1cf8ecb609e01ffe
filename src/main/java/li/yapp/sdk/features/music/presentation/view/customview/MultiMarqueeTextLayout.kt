/*
 * Wraps an inflated marquee TextView in a FrameLayout and exposes setters for its text, color and
 * size. Every constructor path inflates the binding and selects the text view before any setter
 * can run.
 */
package li.yapp.sdk.features.music.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import li.yapp.sdk.databinding.TextviewMultiMarqueeBinding

class MultiMarqueeTextLayout : FrameLayout {
    lateinit var binding: TextviewMultiMarqueeBinding

    /**
     * This constructor inflates the same layout as the attribute-based constructors.
     */
    constructor(context: Context) : super(context) {
        binding = TextviewMultiMarqueeBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // A TextView marquee only scrolls while the view is selected or focused.
        binding.textView.isSelected = true
    }

    constructor(context: Context, attrs: AttributeSet)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = TextviewMultiMarqueeBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.textView.isSelected = true
    }

    fun setMarqueeText(text: String) {
        // Equal text is not set again, so repeated calls leave the TextView and its marquee scroll
        // untouched.
        if (binding.textView.text.toString() != text) {
            binding.textView.text = text
        }
    }

    fun setMarqueeTextColor(color: Int) {
        binding.textView.setTextColor(color)
    }

    fun setMarqueeTextSize(spSize: Int) {
        // The one-argument setTextSize takes scaled pixels, matching spSize.
        binding.textView.setTextSize(spSize.toFloat())
    }

}
