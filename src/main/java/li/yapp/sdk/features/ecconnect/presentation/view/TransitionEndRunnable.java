/*
 * Runnable that, when run, tells the free-word search view model of
 * YLEcConnectFreeWordSearchFragment that the enter transition has ended.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;

/** After the enter transition: tells the screen's view model, which then focuses the search text. */
public final class TransitionEndRunnable implements Runnable {
    public final YLEcConnectFreeWordSearchFragment fragment;

    public TransitionEndRunnable(YLEcConnectFreeWordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Looks up the view model kept in the fragment's store under this class, and creates it if
        // none exists yet.
        new ViewModelProvider(fragment).get(YLEcConnectFreeWordSearchViewModel.class).onEndEnterTransitionAnimation();
    }
}
