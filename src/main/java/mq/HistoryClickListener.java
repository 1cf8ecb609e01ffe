/*
 * Pairs the adapter with a row position fixed at construction. On click, it passes the adapter's
 * item at that position to the view model's onHistoryItemClick. The position must still index the
 * adapter's item list when the row is tapped.
 */
package mq;

import android.view.View;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment;

/** A tap on a history row: searches with that history's keyword. */
public final class HistoryClickListener implements View.OnClickListener {
    public final YLEcConnectFreeWordSearchFragment.HistoryAdapter adapter;

    public final int position;

    public HistoryClickListener(YLEcConnectFreeWordSearchFragment.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.getViewModel().onHistoryItemClick(adapter.getItems().get(position));
    }
}
