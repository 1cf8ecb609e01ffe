/*
 * Sends tracking of screens and events by writing them out. The Form2, book, photo and
 * photo-detail calls log a line with Android's Log under one tag, while GPS check-in, the EC
 * trackers and the instance methods pass a text line to AnalyticsRecorder.record. Almost
 * everything sits in the companion object, so Kotlin callers use the class name and Java callers
 * use the @JvmStatic methods or the INSTANCE field. Every Form2 event funnels through one private
 * method that takes the action string, so the public Form2 calls differ only in the constant they
 * pass.
 */
package li.yapp.sdk.analytics

import android.content.Context
import android.util.Log
import android.app.Activity
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * Has no state of its own; instances exist for the instance methods and for the manager parameter
 * of the EC calls.
 */
class AnalyticsManager {
    /**
     * Holds the tracking API as static-style members; INSTANCE inside it is created once, when the
     * class is initialised.
     */
    companion object {
        /**
         * Every Log line from this class uses this tag, so filtering the log by it shows all of
         * this tracking.
         */
        private const val TAG = "AnalyticsManager"

        /** Screen tracking of the book reader, with the title and id of the book shown. */
        fun sendScreenTrackingForBookReader(context: Context, title: String, id: String) {
            Log.i(TAG, "screen: book reader, title=$title, id=$id")
        }

        // Forms (form2)

        private const val FORM2_SCREEN = "form2"
        /**
         * The action names that the Form2 events send; each public Form2 event method passes
         * exactly one of them.
         */
        private const val FORM2_ACTION_EDIT_INPUT = "form2_edit_input"
        private const val FORM2_ACTION_NEW_INPUT = "form2_new_input"
        private const val FORM2_ACTION_NEXT_BUTTON_TAPPED = "form2_next_button_tapped"
        private const val FORM2_ACTION_PREV_BUTTON_TAPPED = "form2_prev_button_tapped"
        private const val FORM2_ACTION_SKIP_REGISTER_BUTTON_TAPPED = "form2_skip_register_button_tapped"
        private const val FORM2_ACTION_REGISTER_BUTTON_TAPPED = "form2_register_button_tapped"
        private const val FORM2_ACTION_CLOSE = "form2_close"

        /** The user opens an input that already has a value, from the list. */
        fun sendEventForForm2EditInput(context: Context, category: String, label: String) =
            sendEventForForm2(context, category, FORM2_ACTION_EDIT_INPUT, label)

        /** The user opens an input that has no value yet, from the list. */
        fun sendEventForForm2NewInput(context: Context, category: String, label: String) =
            sendEventForForm2(context, category, FORM2_ACTION_NEW_INPUT, label)

        /**
         * Like the other Form2 event methods, this forwards category and label unchanged and fixes
         * only the action. For example, category "signup" and label "step1" log
         * action=form2_next_button_tapped.
         */
        fun sendEventForForm2NextButtonTapped(context: Context, category: String, label: String) =
            sendEventForForm2(context, category, FORM2_ACTION_NEXT_BUTTON_TAPPED, label)

        fun sendEventForForm2PrevButtonTapped(context: Context, category: String, label: String) =
            sendEventForForm2(context, category, FORM2_ACTION_PREV_BUTTON_TAPPED, label)

        fun sendEventForForm2SkipRegisterButtonTapped(context: Context, category: String, label: String) =
            sendEventForForm2(context, category, FORM2_ACTION_SKIP_REGISTER_BUTTON_TAPPED, label)

        fun sendEventForForm2RegisterButtonTapped(context: Context, category: String, label: String) =
            sendEventForForm2(context, category, FORM2_ACTION_REGISTER_BUTTON_TAPPED, label)

        fun sendEventForForm2Close(context: Context, category: String, label: String) =
            sendEventForForm2(context, category, FORM2_ACTION_CLOSE, label)

        /** A form screen is shown: its tracking name and the form's id. */
        fun sendScreenTrackingForForm2(context: Context, screenName: String, formId: String) {
            // The fixed screen name form2 goes first, then the caller's screen name and form id,
            // then the app's package name taken from the context.
            Log.i(TAG, "screen: $FORM2_SCREEN name=$screenName id=$formId (${context.packageName})")
        }

        private fun sendEventForForm2(context: Context, category: String, action: String, label: String) {
            // The one place a Form2 event is written: category, action and label in that order,
            // followed by the package name.
            Log.i(TAG, "event: category=$category action=$action label=$label (${context.packageName})")
        }

        /** The user checked in at a shop (GPS check-in), with the shop's event. */
        @JvmStatic
        fun sendEventForGPSCheckin(context: Context, event: li.yapp.sdk.features.shop.domain.entity.CheckinShopData.AnalyticsEvent) =
            stub.analytics.AnalyticsRecorder.record("event gps_checkin ${event.category} ${event.label}")

        /** Screen tracking of a photo detail page, with the photo's title and id. */
        fun sendScreenTrackingForPhotoDetail(context: Context, title: String, id: String) {
            // Logs only the title and id, without the package name that the Form2 lines carry.
            Log.i(TAG, "screen: photo detail, title=$title, id=$id")
        }

        /** An item of the photo detail's toolbar (share menu) was chosen. */
        fun sendEventForPhotoDetailToolbar(context: Context, category: String, label: String) {
            Log.i(TAG, "event: photo detail toolbar, category=$category label=$label (${context.packageName})")
        }

        // EC shop: the trackers of app/ecommerce/analytics call these on the one instance.

        @JvmField
        val INSTANCE = AnalyticsManager()

        /**
         * For the EC trackers; the screen, title and screen-name id go into one recorded line,
         * separated by spaces.
         */
        @JvmStatic
        fun trackScreen(activity: Activity, screen: AnalyticsScreen, title: String, screenNameId: String) =
            stub.analytics.AnalyticsRecorder.record("trackScreen $screen $title $screenNameId")

        /** [mask] holds the arguments left at their defaults (bit 3: [screenNameId]). */
        @JvmStatic
        fun sendScreen(manager: AnalyticsManager, activity: Activity, screen: AnalyticsScreen, title: String, screenNameId: String?, mask: Int) =
            stub.analytics.AnalyticsRecorder.record("screen $screen $title")

        /** [mask] holds the arguments left at their defaults (bit 2: [path]). */
        @JvmStatic
        fun sendPageView(manager: AnalyticsManager, id: String, title: String, path: String?, mask: Int) =
            stub.analytics.AnalyticsRecorder.record("pageView $id $title")

        /** [mask] holds the arguments left at their defaults (bit 4: [value], bit 7: [params]). */
        @JvmStatic
        fun sendEvent(
            manager: AnalyticsManager, activity: Activity, event: AnalyticsEventTracking, category: String, action: String,
            value: Long?, label: String, screenName: String?, params: Map<String, String>?, mask: Int,
        ) = stub.analytics.AnalyticsRecorder.record("event $event $category $action $label")
    }

    /** The screen now shown, for the events that follow. */
    fun setCurrentScreen(title: String, screenNameId: String) =
        stub.analytics.AnalyticsRecorder.record("currentScreen $title $screenNameId")

    /**
     * An instance method, so callers need INSTANCE or their own AnalyticsManager; it records
     * screen, title and id in one line.
     */
    fun trackScreenView(context: Context, screen: AnalyticsScreen, title: String, id: String) =
        stub.analytics.AnalyticsRecorder.record("screenView $screen $title $id")
}
