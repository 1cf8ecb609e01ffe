/*
 * Observer that puts each emitted view into the binding's keyboard accessory container, first
 * taking the view out of any ViewGroup parent it has; a null value only empties the container.
 */
package app.form2.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Observer;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;

public final class AccessoryViewObserver implements Observer {

    public final FragmentForm2InputPagerBinding binding;

    public AccessoryViewObserver(FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding) {
        this.binding = fragmentForm2InputPagerBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        View view = (View) value;
        FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding = this.binding;
        ViewGroup viewGroup = null;
        // The container is cleared on every change, so a null value leaves it empty and a non-null
        // view becomes its only child.
        fragmentForm2InputPagerBinding.keyboardAccessoryViewContainer.removeAllViews();
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            // Android throws when a view that already has a parent is added elsewhere, so the view
            // is first removed from its old ViewGroup.
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            fragmentForm2InputPagerBinding.keyboardAccessoryViewContainer.addView(view);
        }
    }
}
