/*
 * Deferred task that smoothly scrolls a page fragment's RecyclerView to a stored adapter position.
 * It uses a smooth scroller built from the fragment, its context and an onStop callback. It does
 * nothing when the fragment has no RecyclerView or the RecyclerView has no layout manager, and in
 * that case this code never calls onStop.
 */
package app.form2.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment$smoothScrollTo$1$1;

import kotlin.jvm.functions.Function0;

public final class ScrollRunnable implements Runnable {

    public final Form2InputPageFragment fragment;

    public final Function0 onStop;

    public final int position;

    public ScrollRunnable(Form2InputPageFragment form2InputPageFragment, int position, Function0 onStop) {
        this.fragment = form2InputPageFragment;
        this.onStop = onStop;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Form2InputPageFragment form2InputPageFragment = this.fragment;
        Function0 onStop = this.onStop;
        RecyclerView recyclerView = form2InputPageFragment.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                Context context = form2InputPageFragment.getContext();
                // The scroller is handed onStop, so what happens when scrolling stops is left to
                // it rather than handled here.
                RecyclerView.SmoothScroller smoothScroller = new Form2InputPageFragment$smoothScrollTo$1$1(form2InputPageFragment, onStop, context);
                // The target has to be set before startSmoothScroll, which reads it to plan the
                // scroll.
                smoothScroller.setTargetPosition(this.position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }
    }
}
