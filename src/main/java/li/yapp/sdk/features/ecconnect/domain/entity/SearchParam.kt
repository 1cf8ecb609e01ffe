package li.yapp.sdk.features.ecconnect.domain.entity

import android.os.Parcel
import android.os.Parcelable

/** EC Connectの商品検索条件 */
data class SearchParam(
    /** フリーワード(未指定は null) */
    val freeWord: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(freeWord)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchParam> {
            override fun createFromParcel(source: Parcel) = SearchParam(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<SearchParam>(size)
        }
    }
}
