/*
 * Opens the system location settings screen when the view is clicked, starting it from the
 * Activity behind the view's context. If no Activity can be resolved, the click does nothing.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;

public final class OpenLocationSettingsListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        Context context = view.getContext();
        Activity activity = ContextExtKt.getActivity(context);
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
