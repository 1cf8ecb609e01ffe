/*
 * Binds the free-word search views by hand: the constructor finds the views, setViewModel routes
 * user input to the view model, and setLifecycleOwner makes the views follow its LiveData.
 * setLifecycleOwner reads the view model, so setViewModel must be called first. Text flows both
 * ways between the field and searchText, and equality checks on each side stop a change from
 * echoing back.
 */
package li.yapp.sdk.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;

/**
 * The binding of layout fragment_ec_connect_free_word_search: the search text two-way bound to
 * the view model's searchText, its search key, delete icon and cancel button, the empty message.
 */
public final class FragmentEcConnectFreeWordSearchBinding {
    private final View root;

    public final EditText searchText;

    public final View deleteIcon;

    public final TextView cancelButton;

    public final TextView emptyMessage;

    public final RecyclerView historyList;

    private FreeWordSearchViewAppearance appearance;

    private YLEcConnectFreeWordSearchViewModel viewModel;

    private LifecycleOwner lifecycleOwner;

    /**
     * Looks up every view once. findViewById gives null for an id missing from the layout, and the
     * public field then holds null.
     */
    private FragmentEcConnectFreeWordSearchBinding(View root) {
        this.root = root;
        searchText = root.findViewById(R.id.search_text);
        deleteIcon = root.findViewById(R.id.search_text_delete);
        cancelButton = root.findViewById(R.id.search_cancel);
        emptyMessage = root.findViewById(R.id.history_empty_message);
        historyList = root.findViewById(R.id.history_list);
    }

    public static FragmentEcConnectFreeWordSearchBinding bind(View root) {
        return new FragmentEcConnectFreeWordSearchBinding(root);
    }

    public View getRoot() {
        return root;
    }

    public FreeWordSearchViewAppearance getAppearance() {
        return appearance;
    }

    public void setAppearance(FreeWordSearchViewAppearance appearance) {
        this.appearance = appearance;
    }

    public YLEcConnectFreeWordSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(YLEcConnectFreeWordSearchViewModel viewModel) {
        this.viewModel = viewModel;
        // Copies each edit of the field into the view model's searchText.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only when the text differs from the current value. The searchText
                // observer then calls executePendingBindings, finds the two equal and does not set
                // the field again, so typing 'a' stores 'a' once and the exchange stops there.
                if (!s.toString().equals(viewModel.getSearchText().getValue())) viewModel.getSearchText().setValue(s.toString());
            }
        });
        // The view model's boolean becomes the listener's answer: true consumes the action, and
        // false lets the field's default behaviour run.
        searchText.setOnEditorActionListener((v, actionId, event) -> viewModel.onEditorAction(actionId));
        deleteIcon.setOnClickListener(v -> viewModel.onTextDeleteClick());
        cancelButton.setOnClickListener(v -> viewModel.onCancelClick());
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * These observers are active only while the owner is at least started, and they are removed
     * when it is destroyed.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        // Any change to searchText is pushed into the field, including changes the view model
        // makes itself, such as clearing it.
        viewModel.getSearchText().observe(owner, text -> executePendingBindings());
        viewModel.getDeleteIconVisibility().observe(owner, deleteIcon::setVisibility);
        // Changes only the end padding and keeps start, top and bottom. Because the padding is
        // relative, end is the right side in left-to-right layouts and the left side in
        // right-to-left ones.
        viewModel.getSearchTextEditPaddingEnd().observe(owner, padding -> searchText.setPaddingRelative(
                searchText.getPaddingStart(), searchText.getPaddingTop(), padding, searchText.getPaddingBottom()));
        // Uses GONE rather than INVISIBLE, so the hidden message takes up no space.
        viewModel.getEmptyMessageVisible().observe(owner, visible -> emptyMessage.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    /** Puts the view model's search text into the field now. */
    public void executePendingBindings() {
        String text = viewModel.getSearchText().getValue();
        // Skips null and equal text, so the field is not reset while the user types. Calling
        // setText would move the cursor and fire afterTextChanged again.
        if (text != null && !text.equals(searchText.getText().toString())) searchText.setText(text);
    }
}
