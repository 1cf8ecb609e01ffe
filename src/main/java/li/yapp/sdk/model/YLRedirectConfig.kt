/*
 * Pairs an activity with an entry; the private constructor leaves Builder as the only way to make
 * one.
 */
package li.yapp.sdk.model

import android.app.Activity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Where a redirect goes: the activity it starts from and the entry whose link it opens.
 */
class YLRedirectConfig private constructor(
    val activity: Activity,
    val entry: YLCommonEntry,
) {
    /**
     * Copies this config into a builder so that a variant can be built while this one stays as it
     * is.
     */
    fun newBuilder(): Builder = Builder(activity).entry(entry)

    class Builder(private val activity: Activity) {
        // An entry set by neither entry nor fakeEntry stays a fresh YLCommonEntry.
        private var entry: YLCommonEntry = YLCommonEntry()

        fun entry(entry: YLCommonEntry) = apply { this.entry = entry }

        /** An entry made only to carry the link [href]. */
        fun fakeEntry(href: String) = apply { entry = YLCommonEntry.makeFakeEntry(YLLink().apply { this.href = href }) }

        fun build() = YLRedirectConfig(activity, entry)
    }
}
