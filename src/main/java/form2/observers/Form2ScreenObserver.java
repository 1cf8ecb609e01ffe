/*
 * Turns each FormLayoutInfo it observes into the screen to show, then refreshes the next-button
 * state on the view model. The screen LiveData and the view model are both fixed at construction.
 */
package form2.observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class Form2ScreenObserver implements Observer<Object> {
    public final MutableLiveData screenLiveData;
    public final Form2ViewModel viewModel;

    public Form2ScreenObserver(MutableLiveData mutableLiveData, Form2ViewModel form2ViewModel) {
        this.screenLiveData = mutableLiveData;
        this.viewModel = form2ViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
        MutableLiveData mutableLiveData = this.screenLiveData;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
        Form2ViewModel form2ViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(form2ViewModel, "this$0");
        // showList chooses the screen: true gives a List screen built from the list appearance,
        // and false gives an Input screen built from the input appearance, with 0 and null as its
        // other arguments.
        mutableLiveData.setValue(formLayoutInfo.getAppearance().getShowList() ? new Form2ViewModel.Screen.List(formLayoutInfo.getAppearance().getList()) : new Form2ViewModel.Screen.Input(formLayoutInfo.getAppearance().getInput(), 0, null));
        // Called only after setValue returns, so whatever it computes follows the screen update on
        // each emission.
        form2ViewModel.updateNextButtonEnabled();
    }
}
