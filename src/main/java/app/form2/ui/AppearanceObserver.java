/*
 * Applies each emitted form appearance to the form's binding. The binding gets the whole
 * appearance, and both progress animations are tinted with its progress bar color. When a
 * background image URL is present, the image is loaded through the Glide support wrapper with a
 * callback built from the fragment. The fragment's requireContext supplies the context for
 * loading, so the fragment must be attached to a context whenever a value with a URL arrives.
 */
package app.form2.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.view.util.binding.LottieAnimationViewBindingAdapterKt;
import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment$loadBackgroundImage$1;
import li.yapp.sdk.support.YLGlideSupport;

public final class AppearanceObserver implements Observer {

    public final FragmentForm2Binding binding;

    public final Form2Fragment fragment;

    public AppearanceObserver(FragmentForm2Binding fragmentForm2Binding, Form2Fragment form2Fragment) {
        this.binding = fragmentForm2Binding;
        this.fragment = form2Fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        FormLayoutInfo.Appearance appearance = (FormLayoutInfo.Appearance) value;
        Form2Fragment form2Fragment = this.fragment;
        FragmentForm2Binding fragmentForm2Binding = this.binding;
        fragmentForm2Binding.setAppearance(appearance);
        LottieAnimationView lottieAnimationView = fragmentForm2Binding.progressBarBlur;
        // The blurred and plain progress animations get the same tint so they stay visually
        // matched.
        LottieAnimationViewBindingAdapterKt.setTintColor(lottieAnimationView, appearance.getProgressBarColor());
        LottieAnimationView lottieAnimationView2 = fragmentForm2Binding.progressBar;
        LottieAnimationViewBindingAdapterKt.setTintColor(lottieAnimationView2, appearance.getProgressBarColor());
        // A null URL skips loading entirely, so whatever background is already shown stays as it
        // is.
        if (appearance.getBackgroundImageUrl() != null) {
            Uri backgroundImageUrl = appearance.getBackgroundImageUrl();
            YLGlideSupport.Companion companion2 = YLGlideSupport.Companion;
            companion2.with((Context) form2Fragment.requireContext()).load(backgroundImageUrl.toString(), new Form2Fragment$loadBackgroundImage$1(form2Fragment));
        }
    }
}
