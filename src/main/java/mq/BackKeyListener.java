/*
 * Returns true for both the down and the up event of the back key, so neither one reaches other
 * handlers. Any other key returns false and is left to the view's default handling.
 */
package mq;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment;

/** The back key closes the description overlay (on ACTION_UP, so one press closes it once). */
public final class BackKeyListener implements View.OnKeyListener {
    public final YLEcConnectDescriptionFragment fragment;

    public BackKeyListener(YLEcConnectDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        if (event.getAction() == KeyEvent.ACTION_UP) fragment.closeDescription();
        return true;
    }
}
