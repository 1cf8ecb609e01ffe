/*
 * Enables a back-press callback only while the fragment's child fragment manager has back stack
 * entries, and disables it otherwise. The check reruns on each back stack change.
 */
package app.form2.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment$onCreate$1;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final Form2Fragment$onCreate$1 callback;

    public final Form2Fragment fragment;

    public BackStackListener(Form2Fragment$onCreate$1 form2Fragment$onCreate$1, Form2Fragment form2Fragment) {
        this.callback = form2Fragment$onCreate$1;
        this.fragment = form2Fragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        Form2Fragment$onCreate$1 callback = this.callback;
        // The child manager is asked each time rather than cached, so the count reflects the stack
        // after the change; with zero entries the callback is disabled.
        Fragment fragment = this.fragment;
        // Enabled while the child fragment manager still has entries on its back stack
        callback.setEnabled(fragment.getChildFragmentManager().getBackStackEntryCount() > 0);
    }
}
