/*
 * Carries the product search conditions between screens as a Parcelable. YLEcConnectListUseCase
 * reads them to filter products, and FreeWordSearchInfo nests them.
 */
package li.yapp.sdk.features.ecconnect.domain.entity

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/** EC Connectの商品検索条件 */
data class SearchParam @JvmOverloads constructor(
    /** フリーワード(未指定は null) */
    val freeWord: String? = null,
    /** The chosen category (null: every category) */
    val category: QueryParamInfo.SingleSelectionParam? = null,
    /** The multiple selections made, one per condition */
    val selections: List<QueryParamInfo.MultipleSelectionParam> = emptyList(),
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back the same way; changing
     * one side alone misreads the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(freeWord)
        // A null category is written as a marker, which readTypedObject turns back into null.
        dest.writeTypedObject(category, flags)
        dest.writeTypedList(selections)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchParam> {
            override fun createFromParcel(source: Parcel) = SearchParam(
                source.readString(),
                source.readTypedObject(QueryParamInfo.SingleSelectionParam.CREATOR),
                source.createTypedArrayList(QueryParamInfo.MultipleSelectionParam.CREATOR).orEmpty(),
            )
            override fun newArray(size: Int) = arrayOfNulls<SearchParam>(size)
        }
    }
}
