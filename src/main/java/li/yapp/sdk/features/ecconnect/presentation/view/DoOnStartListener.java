/*
 * Lets the free-word search fragment react once to the start of its return transition by calling
 * its view model.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import android.transition.Transition;

import androidx.lifecycle.ViewModelProvider;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;

/** When the return transition starts: tells the screen's view model once, then removes itself. */
public final class DoOnStartListener implements Transition.TransitionListener {
    /**
     * Used to reach the view model scoped to this fragment.
     */
    public final YLEcConnectFreeWordSearchFragment fragment;

    public final Transition transition;

    public DoOnStartListener(YLEcConnectFreeWordSearchFragment fragment, Transition transition) {
        this.fragment = fragment;
        this.transition = transition;
    }

    @Override
    public void onTransitionStart(Transition t) {
        // Removing itself first means later runs of the same transition no longer call the view
        // model.
        transition.removeListener(this);
        // A ViewModelProvider over the fragment returns the instance already kept in the
        // fragment's store, or creates one if none exists.
        new ViewModelProvider(fragment).get(YLEcConnectFreeWordSearchViewModel.class).onStartReturnTransitionAnimation();
    }

    /**
     * The remaining callbacks are left empty; only the start matters.
     */
    @Override
    public void onTransitionEnd(Transition t) {
    }

    @Override
    public void onTransitionCancel(Transition t) {
    }

    @Override
    public void onTransitionPause(Transition t) {
    }

    @Override
    public void onTransitionResume(Transition t) {
    }
}
