/*
 * On every focus change, records the EditText's window token in the shared holder, posts a
 * keyboard request to run 10 ms later, and then passes the event on to an optional wrapped
 * listener.
 */
package app.view.listeners;

import android.view.View;
import android.widget.EditText;

import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt$setDisplayKeyboardWhenGettingFocus$1$request$1;

import runtime.KotlinIntrinsics;
import runtime.MutableRef;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final View.OnFocusChangeListener wrappedListener;
    public final MutableRef tokenHolder;

    public KeyboardFocusListener(MutableRef tokenHolder, EditText editText, View.OnFocusChangeListener onFocusChangeListener) {
        this.tokenHolder = tokenHolder;
        this.editText = editText;
        this.wrappedListener = onFocusChangeListener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MutableRef tokenHolder = this.tokenHolder;
        EditText editText = this.editText;
        KotlinIntrinsics.checkParameterNotNull(tokenHolder, "$hideWindowToken");
        KotlinIntrinsics.checkParameterNotNull(editText, "$this_setDisplayKeyboardWhenGettingFocus");
        // The request captures the focus flag, the field and the token holder, so it acts on the
        // state of this particular change.
        EditTextBindingAdapterKt$setDisplayKeyboardWhenGettingFocus$1$request$1 request = new EditTextBindingAdapterKt$setDisplayKeyboardWhenGettingFocus$1$request$1(hasFocus,
                editText, tokenHolder);
        // The token is stored before the request is posted, so when it runs it sees the token from
        // this focus change.
        tokenHolder.value = editText.getWindowToken();
        // The static slot is overwritten on each change, so it always holds the most recently
        // posted request.
        EditTextBindingAdapterKt.pendingRequest = request;
        editText.postDelayed(request, 10);
        View.OnFocusChangeListener onFocusChangeListener = this.wrappedListener;
        // The wrapped listener is optional and is called synchronously, after the request has been
        // scheduled.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }
}
