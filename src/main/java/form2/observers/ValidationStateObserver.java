/*
 * Recomputes one Boolean from the view model's componentErrorMap and componentValueMap each time
 * its source emits, and writes it to validLiveData. Errors are scanned first; the value map is
 * read only when no error set has entries. setValue runs on every emission, even when the result
 * repeats, and each call notifies observers.
 */
package form2.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationStateObserver implements Observer<Object> {

    public final Form2ViewModel viewModel;

    public final MediatorLiveData validLiveData;

    public ValidationStateObserver(Form2ViewModel form2ViewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = form2ViewModel;
        this.validLiveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays true when the error map is empty, or when its scan reaches the end without finding
        // a non-empty set.
        boolean errorsEmpty;
        Form2ViewModel form2ViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(form2ViewModel, "this$0");
        MutableLiveData mutableLiveData = this.validLiveData;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
        Intrinsics.checkNotNullParameter(obj, "it");
        // true only when every set in both maps is null or empty
        HashMap<String, MutableLiveData<Set<String>>> errorMap = form2ViewModel.componentErrorMap;
        // Starts false and is set true only when the value scan finishes without finding a
        // non-empty set.
        boolean valuesEmpty = false;
        if (errorMap.isEmpty()) {
            errorsEmpty = true;
        } else {
            Iterator<Map.Entry<String, MutableLiveData<Set<String>>>> errors = errorMap.entrySet().iterator();
            while (true) {
                if (errors.hasNext()) {
                    Set<String> errorSet = errors.next().getValue().getValue();
                    // A LiveData that holds no value yet yields null here, which counts the same
                    // as an empty set.
                    if (!(errorSet == null || errorSet.isEmpty())) {
                        errorsEmpty = false;
                        break;
                    }
                } else {
                    errorsEmpty = true;
                    break;
                }
            }
        }
        if (errorsEmpty) {
            HashMap<String, MutableLiveData<Set<String>>> valueMap = form2ViewModel.componentValueMap;
            if (valueMap.isEmpty()) {
                valuesEmpty = true;
            } else {
                Iterator<Map.Entry<String, MutableLiveData<Set<String>>>> values = valueMap.entrySet().iterator();
                while (true) {
                    if (!values.hasNext()) {
                        valuesEmpty = true;
                        break;
                    }
                    Set<String> valueSet = values.next().getValue().getValue();
                    if (!(valueSet == null || valueSet.isEmpty())) {
                        // Leaves valuesEmpty false and falls through to the false result. Example:
                        // errors {name: []} with values {name: ["a"]} gives false, while errors
                        // {name: ["required"]} gives false without reading the value map.
                        break;
                    }
                }
            }
            if (valuesEmpty) {
                this.validLiveData.setValue(true);
                return;
            }
        }
        // Reached when any error set is non-empty, or, after a clean error scan, when any value
        // set is non-empty.
        this.validLiveData.setValue(false);
    }
}
