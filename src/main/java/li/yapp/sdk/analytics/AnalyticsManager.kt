package li.yapp.sdk.analytics

import android.content.Context
import android.util.Log

class AnalyticsManager {
    companion object {
        private const val TAG = "AnalyticsManager"

        /** Screen tracking of the book reader, with the title and id of the book shown. */
        fun sendScreenTrackingForBookReader(context: Context, title: String, id: String) {
            Log.i(TAG, "screen: book reader, title=$title, id=$id")
        }

        // Forms (form2)

        private const val FORM2_SCREEN = "form2"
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
            Log.i(TAG, "screen: $FORM2_SCREEN name=$screenName id=$formId (${context.packageName})")
        }

        private fun sendEventForForm2(context: Context, category: String, action: String, label: String) {
            Log.i(TAG, "event: category=$category action=$action label=$label (${context.packageName})")
        }

        /** Screen tracking of a photo detail page, with the photo's title and id. */
        fun sendScreenTrackingForPhotoDetail(context: Context, title: String, id: String) {
            Log.i(TAG, "screen: photo detail, title=$title, id=$id")
        }

        /** An item of the photo detail's toolbar (share menu) was chosen. */
        fun sendEventForPhotoDetailToolbar(context: Context, category: String, label: String) {
            Log.i(TAG, "event: photo detail toolbar, category=$category label=$label (${context.packageName})")
        }
    }
}
