/*
 * One observer class serves two roles, chosen by kind, with first and second holding the objects
 * each role needs. Kind 0 reacts to screen changes. On an input screen it calls onUnselected on
 * the currently selected page fragment, then moves the view pager and the page indicator to the
 * input's index. Any other kind reacts to location updates: it rebuilds the view model's modified
 * pages and pushes them into a mediator live data when they differ from its current value.
 */
package app.form2.ui;

import android.location.Location;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PagerObserver implements Observer {

    /**
     * Picks the branch in onChanged. With 0, first must be the pager binding and second the pager
     * fragment; with any other value, first must be the view model and second a MediatorLiveData,
     * or the casts throw ClassCastException.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public PagerObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding = (FragmentForm2InputPagerBinding) first;
                Form2InputPagerFragment form2InputPagerFragment = (Form2InputPagerFragment) second;
                Form2ViewModel.Screen screen = (Form2ViewModel.Screen) value;
                // Screens other than Input fall through to the break with no effect.
                if (screen instanceof Form2ViewModel.Screen.Input) {
                    RecyclerView.Adapter adapter = fragmentForm2InputPagerBinding.viewPager.getAdapter();
                    Form2InputPagerFragment.PageFragmentAdapter pageFragmentAdapter = null;
                    if (adapter instanceof Form2InputPagerFragment.PageFragmentAdapter) {
                        pageFragmentAdapter = (Form2InputPagerFragment.PageFragmentAdapter) adapter;
                    }
                    if (pageFragmentAdapter != null) {
                        int selectedPosition = pageFragmentAdapter.selectedPosition;
                        // -1 means no page is selected yet, so there is no fragment to notify.
                        if (selectedPosition != -1) {
                            // Only onUnselected is sent here; selectedPosition itself is not
                            // updated in this branch.
                            Form2InputPageFragment form2InputPageFragment = pageFragmentAdapter.fragmentRefs[selectedPosition].get();
                            if (form2InputPageFragment != null) {
                                form2InputPageFragment.onUnselected();
                            }
                        }
                    }
                    ViewPager2 viewPager2 = fragmentForm2InputPagerBinding.viewPager;
                    Form2ViewModel.Screen.Input input = (Form2ViewModel.Screen.Input) screen;
                    // The pager scrolls with animation only while the fragment is resumed;
                    // otherwise it jumps straight to the index.
                    viewPager2.setCurrentItem(input.getIndex(), form2InputPagerFragment.isResumed());
                    // The indicator is set to the same index so it stays in step with the pager.
                    fragmentForm2InputPagerBinding.pageIndicator.setSelectIndex(input.getIndex());
                    break;
                }
                break;
            default:
                Form2ViewModel form2ViewModel = (Form2ViewModel) first;
                MediatorLiveData liveData = (MediatorLiveData) second;
                // The location itself is never read; an update only triggers recomputing the
                // pages.
                Location location = (Location) value;
                List pages = Form2ViewModel._access$createModifiedPages(form2ViewModel);
                // Sets the live data only when the new pages differ per Intrinsics.areEqual, so observers are
                // not notified of an equal list.
                if (!Intrinsics.areEqual(pages, liveData.getValue())) {
                    liveData.setValue(pages);
                    break;
                }
                break;
        }
    }
}
