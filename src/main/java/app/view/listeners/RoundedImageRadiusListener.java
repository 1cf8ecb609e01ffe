/*
 * Before each draw, sets all four corners of an image view to one radius, taken as a percent of
 * its shorter side and converted from pixels to dp. The percent is read from one view tag, and the
 * last radius applied is cached in another so that unchanged frames skip the update.
 */
package app.view.listeners;

import android.view.ViewTreeObserver;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageRadiusListener implements ViewTreeObserver.OnPreDrawListener {
    public final SelectableRoundedImageView imageView;

    public RoundedImageRadiusListener(SelectableRoundedImageView selectableRoundedImageView) {
        this.imageView = selectableRoundedImageView;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        SelectableRoundedImageView selectableRoundedImageView = this.imageView;
        Intrinsics.checkNotNullParameter(selectableRoundedImageView, "$this_setCornerRadiusPercent");
        Object tag = selectableRoundedImageView.getTag(R.id.selectableRoundedImageViewCornerRadiusPercent);
        float currentRadius = 0.0f;
        Float percentTag = tag instanceof Float ? (Float) tag : null;
        // A missing or non-Float percent tag counts as 0, which gives a radius of 0.
        float percent = percentTag == null ? 0.0f : percentTag.floatValue();
        // For example, a 300×200 px view with percent 0.5 at density 2 gives 200 × 0.5 / 2 = 50
        // dp.
        float radius = ((Math.min(selectableRoundedImageView.getWidth(), selectableRoundedImageView.getHeight()) * percent) / selectableRoundedImageView.getContext().getResources().getDisplayMetrics().density);
        Object tag2 = selectableRoundedImageView.getTag(R.id.selectableRoundedImageViewCornerRadius);
        Float radiusTag = tag2 instanceof Float ? (Float) tag2 : null;
        if (radiusTag != null) {
            currentRadius = radiusTag.floatValue();
        }
        // The cache is compared exactly; with no cached tag it counts as 0, so a computed radius
        // of 0 is not applied at first.
        if (currentRadius == radius) {
            return true;
        }
        selectableRoundedImageView.setCornerRadiiDP(radius, radius, radius, radius);
        // The cache is updated only after the radii are set, so the next frame of the same size
        // returns early.
        selectableRoundedImageView.setTag(R.id.selectableRoundedImageViewCornerRadius, Float.valueOf(radius));
        // Requests a redraw so the new radii take effect.
        selectableRoundedImageView.invalidate();
        return true;
    }
}
