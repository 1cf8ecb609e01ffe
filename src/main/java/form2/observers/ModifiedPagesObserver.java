/*
 * Recomputes the modified-page list from the view model each time the observed source emits, and
 * publishes the list to a MediatorLiveData only when it differs from the current value.
 */
package form2.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ModifiedPagesObserver implements Observer<Object> {

    public final Form2ViewModel viewModel;

    public final MediatorLiveData pagesLiveData;

    public ModifiedPagesObserver(Form2ViewModel form2ViewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = form2ViewModel;
        this.pagesLiveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
        Form2ViewModel form2ViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(form2ViewModel, "this$0");
        MediatorLiveData mediatorLiveData = this.pagesLiveData;
        Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");
        List modifiedPages = Form2ViewModel._access$createModifiedPages(form2ViewModel);
        // areEqual compares with equals and accepts null, so any non-null list replaces a null
        // current value. A list equal to the current one is dropped and triggers no new
        // notification.
        if (!Intrinsics.areEqual(modifiedPages, mediatorLiveData.getValue())) {
            mediatorLiveData.setValue(modifiedPages);
        }
    }
}
