/*
 * Inflates one history row, finds its text view and colours it from the History appearance passed
 * in. The text colour is the only part of the appearance applied.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.extension.ColorUtils;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;

/** The binding of layout item_ec_connect_free_word_search_history: one history row. */
public final class ItemEcConnectFreeWordSearchHistoryBinding {
    private final View root;

    public final TextView history;

    private ItemEcConnectFreeWordSearchHistoryBinding(View root) {
        this.root = root;
        history = root.findViewById(R.id.history);
    }

    /**
     * attachToParent goes straight to the inflater. For RecyclerView rows it must be false,
     * because the RecyclerView adds the view itself.
     */
    public static ItemEcConnectFreeWordSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemEcConnectFreeWordSearchHistoryBinding(inflater.inflate(R.layout.item_ec_connect_free_word_search_history, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }

    public void setAppearance(FreeWordSearchViewAppearance.History appearance) {
        // 0xFF000000 is opaque black in ARGB and is passed as the default colour.
        history.setTextColor(ColorUtils.parseOrDefault(appearance.getTextColor(), 0xFF000000));
    }
}
