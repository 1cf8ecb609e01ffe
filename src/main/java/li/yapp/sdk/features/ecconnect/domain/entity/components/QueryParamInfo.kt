/*
 * Defines the two kinds of search condition, a category tree and a multiple selection, as
 * parcelable data classes under one sealed interface, so a when over BaseParam needs only these
 * two branches. ChildQueryParamsMapper builds them from the list JSON, SearchParam carries the
 * chosen ones, and YLEcConnectListUseCase filters products with them. Each class writes its fields
 * in a fixed order, and its CREATOR reads them back in the same order.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcel
import android.os.Parcelable

/** The search conditions that the shop's list offers, each with the choice made in it. */
object QueryParamInfo {
    /** A condition with its choice, as a picker gives it back to the list. */
    sealed interface BaseParam : Parcelable {
        /**
         * Both kinds expose a name, so code holding a BaseParam can read it without checking which
         * kind it has.
         */
        val name: String
    }

    /**
     * A category of the shop's category tree; [idBreadCrumb] holds the ids from the root down to
     * this one, so its size is the category's depth plus one.
     */
    data class SingleSelectionParam(
        val id: String,
        override val name: String,
        val idBreadCrumb: List<String>,
        val children: List<SingleSelectionParam>,
    ) : BaseParam {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeStringList(idBreadCrumb)
            // Children are written with their own writeToParcel, so the whole subtree travels with
            // the node.
            dest.writeTypedList(children)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleSelectionParam> {
                // Passing this creator to createTypedArrayList reads the children recursively with
                // the same code, mirroring the write; null strings and lists come back empty.
                override fun createFromParcel(source: Parcel): SingleSelectionParam = SingleSelectionParam(
                    source.readString().orEmpty(),
                    source.readString().orEmpty(),
                    source.createStringArrayList().orEmpty(),
                    source.createTypedArrayList(this).orEmpty(),
                )

                override fun newArray(size: Int) = arrayOfNulls<SingleSelectionParam>(size)
            }
        }
    }

    /** A condition of several values of the products' [key], of which [selected] are chosen. */
    data class MultipleSelectionParam(
        val key: String,
        override val name: String,
        val items: List<String>,
        val selected: List<String>,
    ) : BaseParam {
        override fun describeContents() = 0

        /**
         * Both lists are plain strings; a condition with nothing chosen writes an empty selected
         * list, which YLEcConnectListUseCase treats as no restriction.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(name)
            dest.writeStringList(items)
            dest.writeStringList(selected)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MultipleSelectionParam> {
                override fun createFromParcel(source: Parcel) = MultipleSelectionParam(
                    source.readString().orEmpty(),
                    source.readString().orEmpty(),
                    source.createStringArrayList().orEmpty(),
                    source.createStringArrayList().orEmpty(),
                )

                override fun newArray(size: Int) = arrayOfNulls<MultipleSelectionParam>(size)
            }
        }
    }
}
