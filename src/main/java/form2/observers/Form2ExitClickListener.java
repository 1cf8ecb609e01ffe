/*
 * Dialog click handler that, whichever button was pressed, moves the form to an Exit screen
 * carrying an empty string by setting the view model's mutableScreen directly.
 */
package form2.observers;

import android.content.DialogInterface;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class Form2ExitClickListener implements DialogInterface.OnClickListener {

    public final Form2ViewModel viewModel;

    public Form2ExitClickListener(Form2ViewModel form2ViewModel) {
        this.viewModel = form2ViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Form2ViewModel form2ViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(form2ViewModel, "this$0");
        // Setting this LiveData delivers the new Exit screen to its observers.
        form2ViewModel.mutableScreen.setValue(new Form2ViewModel.Screen.Exit(""));
    }
}
