package li.yapp.sdk.core.presentation.extension;

import androidx.fragment.app.FragmentManager;

import cf.v0_2;

import lo.r_2;

public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final r_2 canGoBack;
    public final FragmentManager fragmentManager;

    public BackStackChangedListener(r_2 canGoBack, FragmentManager fragmentManager) {
        this.canGoBack = canGoBack;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // The listener reports true while C() is greater than 0, for example 1 gives true; when
        // C() is 0 it reports false.
        v0_2.w(canGoBack, Boolean.valueOf(fragmentManager.C() > 0));
    }
}
