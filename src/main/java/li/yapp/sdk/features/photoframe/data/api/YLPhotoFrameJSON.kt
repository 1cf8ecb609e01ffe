/*
 * Response model for a photo-frame layout: a feed carrying screen analytics, whose entries each
 * carry event analytics.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
internal class YLPhotoFrameJSON: YLCommonJSON() {
    @Keep
    internal class Feed: YLCommonFeed<Entry>() {
        var analytics = YLAnalyticsScreen()
    }

    @Keep
    internal class Entry: YLEntry() {
        var analytics = YLAnalyticsEvent()
    }

    var feed = Feed()

    /**
     * The remote data source compares this value from the feed's updated field to decide whether
     * to publish a response.
     */
    override fun signature(): String = feed.updated.toString()
}
