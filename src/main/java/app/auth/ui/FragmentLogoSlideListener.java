/*
 * Slides the auth form down or up as one block while fading in its inputs at the end. Each frame
 * adds the animated offset to seven base top margins (logo, id label, input and underline,
 * password label, input and underline) and writes the results to the fragment's view model. Once
 * the offset reaches nine tenths of the full distance, the input alpha ramps from 0 to 1 over the
 * remaining tenth.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLogoSlideListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The full slide length, in the same unit as the animated value. It is only used to turn the
     * offset into a completed share.
     */
    public final int distance;
    public final YLAuthFragment fragment;
    /**
     * The base margins are fixed at construction, so each frame sets absolute margins instead of
     * adding to the previous frame's values.
     */
    public final int logoMarginBase;
    public final int idLabelMarginBase;
    public final int idInputMarginBase;
    public final int idUnderlineMarginBase;
    public final int passwordLabelMarginBase;
    public final int passwordInputMarginBase;
    public final int passwordUnderlineMarginBase;

    public FragmentLogoSlideListener(int distance, YLAuthFragment fragment, int logoMarginBase, int idLabelMarginBase, int idInputMarginBase, int idUnderlineMarginBase, int passwordLabelMarginBase, int passwordInputMarginBase, int passwordUnderlineMarginBase) {
        this.distance = distance;
        this.fragment = fragment;
        this.logoMarginBase = logoMarginBase;
        this.idLabelMarginBase = idLabelMarginBase;
        this.idInputMarginBase = idInputMarginBase;
        this.idUnderlineMarginBase = idUnderlineMarginBase;
        this.passwordLabelMarginBase = passwordLabelMarginBase;
        this.passwordInputMarginBase = passwordInputMarginBase;
        this.passwordUnderlineMarginBase = passwordUnderlineMarginBase;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Object animatedValue = animator.getAnimatedValue();
        Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (value != null) {
            float number = value.floatValue();
            // Float division gives the completed share. A distance of 200 and an offset of 190
            // give 0.95.
            float percentage = number / ((float) this.distance);
            // The (int) cast truncates toward zero, so an offset of 12.7 adds 12 to every margin
            // and all seven move by the same whole amount.
            fragment.getViewModel().getLogoMarginTop().setValue(Integer.valueOf(this.logoMarginBase + ((int) number)));
            fragment.getViewModel().getIdLabelMarginTop().setValue(Integer.valueOf(this.idLabelMarginBase + ((int) number)));
            fragment.getViewModel().getIdInputMarginTop().setValue(Integer.valueOf(this.idInputMarginBase + ((int) number)));
            fragment.getViewModel().getIdUnderlineMarginTop().setValue(Integer.valueOf(this.idUnderlineMarginBase + ((int) number)));
            fragment.getViewModel().getPasswordLabelMarginTop().setValue(Integer.valueOf(this.passwordLabelMarginBase + ((int) number)));
            fragment.getViewModel().getPasswordInputMarginTop().setValue(Integer.valueOf(this.passwordInputMarginBase + ((int) number)));
            fragment.getViewModel().getPasswordUnderlineMarginTop().setValue(Integer.valueOf(this.passwordUnderlineMarginBase + ((int) number)));
            // the inputs fade in during the last tenth of the slide
            if (percentage >= 0.9f) {
                // Scales the last tenth to the full alpha range: 0.95 gives (0.95-0.9)*10 = 0.5,
                // and 1.0 gives 1.0.
                fragment.getViewModel().getInputAlpha().setValue(Float.valueOf((percentage - 0.9f) * 10.0f));
            }
        }
    }
}
