/*
 * Observes the free-word search view model's actions and routes them to the fragment. A Search
 * action closes it with its search parameter, and Cancel simply closes it. Any other action acts
 * on the soft keyboard for the search_text view. Keyboard actions are dropped while the fragment
 * has no view.
 */
package mq;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;

/** Carries out the free-word search screen's actions: close, search, and the soft keyboard. */
public final class ActionHandler implements Observer<YLEcConnectFreeWordSearchViewModel.Action> {
    public final YLEcConnectFreeWordSearchFragment fragment;

    public ActionHandler(YLEcConnectFreeWordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(YLEcConnectFreeWordSearchViewModel.Action action) {
        if (action instanceof YLEcConnectFreeWordSearchViewModel.Action.Search) {
            fragment.closeWithSearchParam(((YLEcConnectFreeWordSearchViewModel.Action.Search) action).getSearchParam());
        } else if (action == YLEcConnectFreeWordSearchViewModel.Action.Cancel.INSTANCE) {
            fragment.close();
        } else if (fragment.getView() != null) {
            View searchText = fragment.getView().findViewById(R.id.search_text);
            InputMethodManager keyboard = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Only RequestSearchTextFocus shows the keyboard, after focusing the field. Every
            // other action hides it using the field's window token.
            if (action == YLEcConnectFreeWordSearchViewModel.Action.RequestSearchTextFocus.INSTANCE) {
                searchText.requestFocus();
                keyboard.showSoftInput(searchText, 0);
            } else {
                keyboard.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
            }
        }
    }
}
