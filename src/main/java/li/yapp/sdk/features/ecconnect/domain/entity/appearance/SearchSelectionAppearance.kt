/*
 * Parcels a picker's two colour strings so they can travel in an intent or a bundle.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

/** The look of a search condition's picker (categories, multiple selection): its rows' colours. */
data class SearchSelectionAppearance(
    val backgroundColor: String = "#FFFFFF",
    val textColor: String = "#000000",
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Background first, then text; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchSelectionAppearance> {
            // A null string reads back as an empty string, not as the constructor's default
            // colour.
            override fun createFromParcel(source: Parcel) =
                SearchSelectionAppearance(source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<SearchSelectionAppearance>(size)
        }
    }
}
