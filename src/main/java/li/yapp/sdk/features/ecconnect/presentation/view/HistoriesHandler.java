/*
 * Observer that copies each new list of search histories into the adapter of the history list in
 * YLEcConnectFreeWordSearchFragment's view, replacing whatever the adapter held before.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import li.yapp.sdk.R;

/** Shows the filtered search histories in the history list. */
public final class HistoriesHandler implements Observer<List<String>> {
    public final YLEcConnectFreeWordSearchFragment fragment;

    public HistoriesHandler(YLEcConnectFreeWordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<String> histories) {
        // Histories that arrive while the fragment has no view are not shown.
        if (fragment.getView() == null) return;
        RecyclerView list = fragment.getView().findViewById(R.id.history_list);
        YLEcConnectFreeWordSearchFragment.HistoryAdapter adapter = (YLEcConnectFreeWordSearchFragment.HistoryAdapter) list.getAdapter();
        // Items are cleared and refilled in place, and then the whole list is redrawn. An empty
        // list empties it.
        adapter.getItems().clear();
        adapter.getItems().addAll(histories);
        adapter.notifyDataSetChanged();
    }
}
