/*
 * Before each draw, keeps a CardView's corner radius at a fixed fraction of its shorter side.
 */
package app.view.listeners;

import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

public final class CardCornerRadiusListener implements ViewTreeObserver.OnPreDrawListener {
    public final CardView cardView;
    public final float cornerRadiusPercent;

    public CardCornerRadiusListener(CardView cardView, float cornerRadiusPercent) {
        this.cardView = cardView;
        this.cornerRadiusPercent = cornerRadiusPercent;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        CardView cardView = this.cardView;
        Intrinsics.checkNotNullParameter(cardView, "$this_setCardCornerRadiusPercent");
        float percent = this.cornerRadiusPercent;
        // For example, a 200×100 card with percent 0.5 gets a radius of 100 × 0.5 = 50.
        float min = Math.min(cardView.getWidth(), cardView.getHeight()) * percent;
        // Skips setRadius when the size has not changed, so steady frames set nothing.
        if (cardView.getRadius() == min) {
        } else {
            cardView.setRadius(min);
        }
        // Returning true lets the current draw proceed.
        return true;
    }
}
