/*
 * Deferred task that marks one pager page as selected. It looks up the pager's page fragment
 * adapter and calls onSelected on the page fragment at the stored position. It then records that
 * position as the adapter's selected one. Nothing happens if the adapter is of another type or the
 * position is already selected.
 */
package app.form2.ui;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;

public final class PageSelectRunnable implements Runnable {

    public final FragmentForm2InputPagerBinding binding;

    public final int position;

    public PageSelectRunnable(FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding, int position) {
        this.binding = fragmentForm2InputPagerBinding;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding = this.binding;
        RecyclerView.Adapter adapter = fragmentForm2InputPagerBinding.viewPager.getAdapter();
        Form2InputPagerFragment.PageFragmentAdapter pageFragmentAdapter = null;
        if (adapter instanceof Form2InputPagerFragment.PageFragmentAdapter) {
            pageFragmentAdapter = (Form2InputPagerFragment.PageFragmentAdapter) adapter;
        }
        if (pageFragmentAdapter != null) {
            int selectedPosition = pageFragmentAdapter.selectedPosition;
            int position = this.position;
            // Skipping an unchanged position keeps onSelected from firing twice for one page; for
            // example, position 2 with selectedPosition 2 does nothing.
            if (position != selectedPosition) {
                // The fragment reference may yield null, and the position is still recorded in
                // that case; the position must lie within fragmentRefs or the indexing throws.
                Form2InputPageFragment form2InputPageFragment = pageFragmentAdapter.fragmentRefs[position].get();
                if (form2InputPageFragment != null) {
                    form2InputPageFragment.onSelected();
                }
                pageFragmentAdapter.selectedPosition = position;
            }
        }
    }
}
