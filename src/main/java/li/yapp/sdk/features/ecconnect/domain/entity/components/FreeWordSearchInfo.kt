/*
 * Bundles what the free-word search screen opens with into one Parcelable. The search is nested as
 * its own Parcelable, while the appearance is flattened to its two colour strings and rebuilt when
 * read back.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance

/** What the free-word search screen is opened with: the current search and the screen's look. */
data class FreeWordSearchInfo(
    val currentParams: SearchParam,
    val appearance: FreeWordSearchViewAppearance,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class before the contents, so the reader needs a class
        // loader that can load SearchParam.
        dest.writeParcelable(currentParams, flags)
        dest.writeString(appearance.background.color)
        dest.writeString(appearance.history.textColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeWordSearchInfo> {
            // Reads in write order; readParcelable(ClassLoader) is deprecated on newer API levels,
            // a null search becomes an empty SearchParam, and missing colours become empty
            // strings.
            override fun createFromParcel(source: Parcel) = FreeWordSearchInfo(
                @Suppress("DEPRECATION") source.readParcelable<SearchParam>(SearchParam::class.java.classLoader) ?: SearchParam(),
                FreeWordSearchViewAppearance(
                    FreeWordSearchViewAppearance.Background(source.readString().orEmpty()),
                    FreeWordSearchViewAppearance.History(source.readString().orEmpty()),
                ),
            )

            override fun newArray(size: Int) = arrayOfNulls<FreeWordSearchInfo>(size)
        }
    }
}
