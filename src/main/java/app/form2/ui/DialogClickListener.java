/*
 * Dialog click listener that writes a fixed string, captured at construction, into an input text
 * item.
 */
package app.form2.ui;

import android.content.DialogInterface;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final InputTextComponentItem item;

    public final String text;

    public DialogClickListener(InputTextComponentItem inputTextComponentItem, String text) {
        this.item = inputTextComponentItem;
        this.text = text;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        InputTextComponentItem inputTextComponentItem = this.item;
        inputTextComponentItem.updateText(this.text);
    }
}
