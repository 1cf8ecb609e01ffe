/*
 * Reports through a producer channel whether the fragment manager's back stack has any entries,
 * sending a fresh value each time the stack changes.
 */
package li.yapp.sdk.core.presentation.extension;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final ProducerScope canGoBack;
    public final FragmentManager fragmentManager;

    public BackStackChangedListener(ProducerScope canGoBack, FragmentManager fragmentManager) {
        this.canGoBack = canGoBack;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // A count of 0 sends false, and any positive count, such as 2, sends true; trySendBlocking
        // waits for room in the channel instead of dropping the value.
        ChannelsKt.trySendBlocking(canGoBack, Boolean.valueOf(fragmentManager.getBackStackEntryCount() > 0));
    }
}
