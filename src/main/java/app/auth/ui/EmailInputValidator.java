/*
 * Runs whenever the id text changes and updates the login state held in the fragment's view model.
 * Login is enabled, and given the design's button colour, only when both the new id and the stored
 * password are non-empty. Otherwise login is disabled and the disabled background and text colours
 * are applied. Afterwards the id clear button's visibility is set from whether the id is empty,
 * and Unit is returned.
 */
package app.auth.ui;

import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class EmailInputValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLAuthFragment fragment;

    public EmailInputValidator(YLAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null input counts as empty, the same as an empty string.
        String input = (String) value;
        boolean isIdEmpty = input == null || input.length() == 0;
        YLAuthFragment fragment = this.fragment;
        if (!isIdEmpty) {
            // The password is read from the view model's current LiveData value rather than passed
            // in, so the result depends on that value already being up to date. A null password
            // also counts as empty.
            CharSequence password = (CharSequence) fragment.getViewModel().getInputPassword().getValue();
            boolean isPasswordEmpty = password == null || password.length() == 0;
            if (!isPasswordEmpty) {
                fragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
                MutableLiveData<Integer> loginButtonColor = fragment.getViewModel().getLoginButtonColor();
                AuthData data = fragment.getViewModel().getData();
                AuthData.Design design;
                Integer buttonColor;
                // The enabled colour comes from the auth data's design. When there is no data or
                // no design, the button colour LiveData receives null.
                if (data != null && (design = data.getDesign()) != null) {
                    buttonColor = design.getButtonColor();
                } else {
                    buttonColor = null;
                }
                loginButtonColor.setValue(buttonColor);
                // The colour resources are resolved with a null theme on each call.
                fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
            } else {
                // For example, id "a" with an empty password lands here. Login is disabled with
                // the disabled colours, but the clear button below is still shown because the id
                // has text.
                fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
                fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
                fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            }
        } else {
            fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        }
        // the clear button is shown only while the id field has text
        if (isIdEmpty) {
            // This branch also runs for a null input, since that was counted as empty above.
            fragment.getViewModel().getIdDeleteVisibility().setValue(8);
        } else {
            fragment.getViewModel().getIdDeleteVisibility().setValue(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
