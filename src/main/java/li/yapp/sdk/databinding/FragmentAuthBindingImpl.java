/*
 * Drives an authentication layout from a YLAuthViewModel: 32 LiveData values set view visibility,
 * alpha, top margins, text and images, and view events call viewModel handlers. All pending work
 * sits in mDirtyFlags, a 34-bit mask. Bits 0–31 each mark one LiveData slot, bit 32 marks a new
 * viewModel and bit 33 a full reset. onFieldChange, setViewModel and invalidateAll set bits and
 * ask for a rebind; executeBindings later takes and clears the mask, re-reads only the marked
 * values and writes the matching views. Twelve callback wrappers pass a numeric source id to the
 * _internalCallback methods, and four text watchers write typed text back into MutableLiveData.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;
import li.yapp.sdk.generated.callback.OnKeyListener;
import li.yapp.sdk.generated.callback.OnTouchListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements all five callback listener interfaces so each wrapper object built in the constructor
 * can call back into this one instance; the wrapper's source id, not its type alone, decides which
 * viewModel handler runs.
 */
public class FragmentAuthBindingImpl extends FragmentAuthBinding implements OnEditorActionListener.Listener,
        OnFocusChangeListener.Listener, OnTouchListener.Listener, OnClickListener.Listener, OnKeyListener.Listener {

    /**
     * Maps layout ids of views that have no bound expression to fixed slots 25–32 of the array
     * built by mapBindings, so the constructor can pick them up by index; for example
     * R.id.login_button lands in slot 25 and is passed on as the ComposeView at bindings[25].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Filled once when the class loads and shared by every instance; each slot number must
        // agree with the cast applied to that index in the private constructor, or the cast throws
        // ClassCastException or hands over the wrong view.
        sViewsWithIds.put(R.id.login_button, 25);
        sViewsWithIds.put(R.id.forget_label, 26);
        sViewsWithIds.put(R.id.forget_title, 27);
        sViewsWithIds.put(R.id.forget_email_label, 28);
        sViewsWithIds.put(R.id.forget_email_underline, 29);
        sViewsWithIds.put(R.id.forget_send_mail_button, 30);
        sViewsWithIds.put(R.id.send_mail_complete_title, 31);
        sViewsWithIds.put(R.id.send_mail_complete_body, 32);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnEditorActionListener mCallback5;
    /**
     * Each callback field keeps the source id it was built with, and that id is what the matching
     * _internalCallback method switches on.
     */
    public final OnEditorActionListener mCallback8;
    public final OnFocusChangeListener mCallback6;
    public final OnFocusChangeListener mCallback9;
    public final OnFocusChangeListener mCallback3;
    public final OnTouchListener mCallback2;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback12;
    public final OnKeyListener mCallback1;
    public final OnClickListener mCallback7;
    public final OnKeyListener mCallback10;
    public final OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    public final InverseBindingListener androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of forgetEmailInput, because the one-time block in
        // executeBindings installs it as that view's text watcher target.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputEmail
            java.lang.String inputEmailGet = TextViewBindingAdapter.getTextString(forgetEmailInput);
            // viewModel
            YLAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // An edit made while no viewModel is bound, or while getInputEmail returns null, is
            // dropped rather than kept, and the view keeps its text until a later rebind
            // overwrites it.
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelInputEmail = viewModel.getInputEmail();
                // viewModel.inputEmail != null
                boolean viewModelInputEmailJavaLangObjectNull = (viewModelInputEmail) != (null);
                if (viewModelInputEmailJavaLangObjectNull) {
                    // If this binding observes inputEmail in slot 1, the new value comes back
                    // through onFieldChange and sets bit 0x2; the rebind then passes the same
                    // string to TextViewBindingAdapter.setText, which skips text equal to what the
                    // view shows, so typing does not loop.
                    viewModelInputEmail.setValue(inputEmailGet);
                }
            }
        }
    };
    public final InverseBindingListener forgetPasswordOptionMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Watches forgetPasswordOptionMessage, a TextView rather than an EditText, so it fires
        // whenever that view's text changes by any route, including setText from executeBindings.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.forgetPasswordOptionText
            java.lang.String forgetPasswordOptionMessageGetText = TextViewBindingAdapter.getTextString(forgetPasswordOptionMessage);
            // viewModel
            YLAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no viewModel or no forgetPasswordOptionText LiveData the change is ignored.
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelForgetPasswordOptionText = viewModel.getForgetPasswordOptionText();
                // viewModel.forgetPasswordOptionText != null
                boolean viewModelForgetPasswordOptionTextJavaLangObjectNull = (viewModelForgetPasswordOptionText) != (null);
                if (viewModelForgetPasswordOptionTextJavaLangObjectNull) {
                    // Writing back the text that setText has just placed is harmless: the rebind
                    // it triggers through slot 26 finds equal text and leaves the view as it is.
                    viewModelForgetPasswordOptionText.setValue(forgetPasswordOptionMessageGetText);
                }
            }
        }
    };
    public final InverseBindingListener idInputandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds idInput edits into inputId, the value that slot 7 and bit 0x80 also push back into
        // the same view.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputId
            java.lang.String idInputGetText = TextViewBindingAdapter.getTextString(idInput);
            // viewModel
            YLAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks must pass; otherwise the typed id stays only in the view.
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelInputId = viewModel.getInputId();
                // viewModel.inputId != null
                boolean viewModelInputIdJavaLangObjectNull = (viewModelInputId) != (null);
                if (viewModelInputIdJavaLangObjectNull) {
                    // setValue delivers the value to LiveData observers on the calling thread, and
                    // text watchers fire on the main thread, where LiveData requires setValue to
                    // be called.
                    viewModelInputId.setValue(idInputGetText);
                }
            }
        }
    };
    public final InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds passwordInput edits into inputPassword, which slot 11 (bit 0x800) reads back, so
        // the view and the LiveData stay equal in both directions.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputPassword
            java.lang.String passwordInputGetText = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            YLAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits typed while the viewModel is null are lost; the next setViewModel re-reads
            // inputPassword and replaces the view's text with that value.
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelInputPassword = viewModel.getInputPassword();
                // viewModel.inputPassword != null
                boolean viewModelInputPasswordJavaLangObjectNull = (viewModelInputPassword) != (null);
                if (viewModelInputPasswordJavaLangObjectNull) {
                    // The LiveData receives the full current string on every change, not a
                    // difference.
                    viewModelInputPassword.setValue(passwordInputGetText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root and fills an array of 33 slots: views carrying
     * binding tags land at the indexes those tags encode, and views listed in sViewsWithIds land
     * at 25–32; the null argument means no included layouts are tracked.
     */
    public FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 is the number of observable slots the base class reserves, one for each LiveData
        // id 0–31 used by updateLiveDataRegistration and onFieldChange; every bindings index from
        // 0 to 32 except 15 is cast and passed here.
        super(bindingComponent, root, 32
            , (FrameLayout) bindings[0]
            , (TextView) bindings[18]
            , (YLAnimationImageButton) bindings[23]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[21]
            , (EditText) bindings[20]
            , (TextView) bindings[28]
            , (FrameLayout) bindings[29]
            , (ComposeView) bindings[26]
            , (TextView) bindings[19]
            , (ComposeView) bindings[30]
            , (TextView) bindings[27]
            , (ImageView) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[4]
            , (ComposeView) bindings[25]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (EditText) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[14]
            , (LottieAnimationView) bindings[24]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[17]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings read; the root gets this
        // binding through setRootTag instead, which lets the library find an existing binding for
        // that view.
        this.container.setTag(null);
        this.forgetBody.setTag(null);
        this.forgetClose.setTag(null);
        this.forgetContainer.setTag(null);
        this.forgetEmailDelete.setTag(null);
        this.forgetEmailInput.setTag(null);
        this.forgetPasswordOptionMessage.setTag(null);
        this.idDelete.setTag(null);
        this.idInput.setTag(null);
        this.idLabel.setTag(null);
        this.idUnderline.setTag(null);
        this.inputContainer.setTag(null);
        this.logoImage.setTag(null);
        this.logoText.setTag(null);
        // Slot 15 is not passed to the superclass constructor and is kept in this class;
        // executeBindings gives it the inputAlpha value along with the id and password views.
        this.mboundView0 = (ConstraintLayout) bindings[15];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordShow.setTag(null);
        this.passwordUnderline.setTag(null);
        this.progress.setTag(null);
        this.sendMailCompleteContainer.setTag(null);
        this.sendMailContainer.setTag(null);
        this.splashContainer.setTag(null);
        this.splashLogoImage.setTag(null);
        this.splashLogoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnEditorActionListener(this, 5);
        // Source ids: 1 key and 2 touch on container, 3 focus on idInput, 4 click on idDelete, 5
        // editor action and 6 focus on passwordInput, 7 click on passwordShow, 8 editor action, 9
        // focus and 10 key on forgetEmailInput, 11 click on forgetEmailDelete, 12 animated click
        // on forgetClose. Building a wrapper does not attach it; attachment happens in
        // executeBindings when bit 33 is set.
        mCallback8 = new OnEditorActionListener(this, 8);
        mCallback6 = new OnFocusChangeListener(this, 6);
        mCallback9 = new OnFocusChangeListener(this, 9);
        mCallback3 = new OnFocusChangeListener(this, 3);
        mCallback2 = new OnTouchListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 12);
        mCallback1 = new OnKeyListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback10 = new OnKeyListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        // Sets only bit 33, replacing the field's all-ones start value. Every read block in
        // executeBindings also tests bit 33, so the first pass reads all 32 LiveData slots,
        // registers them and attaches the listeners built just above.
        invalidateAll();
    }

    /**
     * Reads the mask under the same lock the setters take; any set bit, such as 0x100000000 right
     * after setViewModel, means executeBindings has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so pending single-slot bits are dropped; nothing is lost because
     * bit 33 alone makes every read block run, and it also reattaches the listeners and line
     * heights.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so a caller setting variables
     * generically can tell this layout does not use it. An object of another type passed with that
     * id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 32 only. Example: the mask becomes 0x100000000, each read block tests 0x300000000
     * plus its own bit, so all 32 LiveData are re-read and re-registered from the new viewModel,
     * while the listener block, which tests 0x200000000, is skipped; the callbacks read mViewModel
     * at event time anyway. Null is accepted and yields the default values described in
     * executeBindings.
     */
    @Override
    public void setViewModel(YLAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when the LiveData registered in slot localFieldId changes; the slot
     * numbers match the first argument of updateLiveDataRegistration in executeBindings, and each
     * case sets bit 1 << localFieldId. An id outside 0–31 returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordUnderlineMarginTop((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelInputEmail((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordShowIcon((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLogoText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelLogoMarginTop((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelForgetPasswordOptionTextVisibility((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingVisibility((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelInputId((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSendMailContainerAlpha((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelInputContainerVisibility((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelSplashContainerAlpha((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelInputPassword((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelSplashContainerVisibility((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelInputAlpha((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelIdUnderlineMarginTop((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelForgetContainerVisibility((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelSendMailCompleteContainerAlpha((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelPasswordLabelMarginTop((MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelSendMailContainerVisibility((MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelPasswordVisibility((MutableLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelIdInputMarginTop((MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelInputContainerAlpha((MutableLiveData) object, fieldId);
            case 22 :
                return onChangeViewModelLogoImageUrl((MutableLiveData) object, fieldId);
            case 23 :
                return onChangeViewModelPasswordInputMarginTop((MutableLiveData) object, fieldId);
            case 24 :
                return onChangeViewModelSendMailCompleteContainerVisibility((MutableLiveData) object, fieldId);
            case 25 :
                return onChangeViewModelIdVisibility((MutableLiveData) object, fieldId);
            case 26 :
                return onChangeViewModelForgetPasswordOptionText((MutableLiveData) object, fieldId);
            case 27 :
                return onChangeViewModelPasswordShowIconVisibility((MutableLiveData) object, fieldId);
            case 28 :
                return onChangeViewModelEmailDeleteVisibility((MutableLiveData) object, fieldId);
            case 29 :
                return onChangeViewModelForgetContainerAlpha((MutableLiveData) object, fieldId);
            case 30 :
                return onChangeViewModelIdLabelMarginTop((MutableLiveData) object, fieldId);
            case 31 :
                return onChangeViewModelIdDeleteVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all counts; any other fieldId returns false and the change does not mark
     * the slot. The lock is the one executeBindings holds while it swaps the mask out, so a bit
     * set here during a pass survives into the next pass.
     */
    private boolean onChangeViewModelPasswordUnderlineMarginTop(MutableLiveData ViewModelPasswordUnderlineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; reached both when the viewModel changes the email and when the
     * forgetEmailInput watcher writes back with setValue.
     */
    private boolean onChangeViewModelInputEmail(MutableLiveData ViewModelInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; the only slot typed as plain LiveData rather than MutableLiveData, and no
     * text watcher writes to it.
     */
    private boolean onChangeViewModelPasswordShowIcon(LiveData ViewModelPasswordShowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoText(MutableLiveData ViewModelLogoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoMarginTop(MutableLiveData ViewModelLogoMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetPasswordOptionTextVisibility(MutableLiveData ViewModelForgetPasswordOptionTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40 (1 << 6); the next pass re-reads loadingVisibility and updates the progress
     * view only.
     */
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputId(MutableLiveData ViewModelInputId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailContainerAlpha(MutableLiveData ViewModelSendMailContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContainerVisibility(MutableLiveData ViewModelInputContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplashContainerAlpha(MutableLiveData ViewModelSplashContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPassword(MutableLiveData ViewModelInputPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplashContainerVisibility(MutableLiveData ViewModelSplashContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; one change here reaches nine views in executeBindings.
     */
    private boolean onChangeViewModelInputAlpha(MutableLiveData ViewModelInputAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdUnderlineMarginTop(MutableLiveData ViewModelIdUnderlineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetContainerVisibility(MutableLiveData ViewModelForgetContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailCompleteContainerAlpha(MutableLiveData ViewModelSendMailCompleteContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLabelMarginTop(MutableLiveData ViewModelPasswordLabelMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailContainerVisibility(MutableLiveData ViewModelSendMailContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibility(MutableLiveData ViewModelPasswordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdInputMarginTop(MutableLiveData ViewModelIdInputMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContainerAlpha(MutableLiveData ViewModelInputContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000; a change reloads the image in both logoImage and splashLogoImage.
     */
    private boolean onChangeViewModelLogoImageUrl(MutableLiveData ViewModelLogoImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputMarginTop(MutableLiveData ViewModelPasswordInputMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendMailCompleteContainerVisibility(MutableLiveData ViewModelSendMailCompleteContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdVisibility(MutableLiveData ViewModelIdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000; this LiveData is also written by the message view's own text
     * watcher.
     */
    private boolean onChangeViewModelForgetPasswordOptionText(MutableLiveData ViewModelForgetPasswordOptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordShowIconVisibility(MutableLiveData ViewModelPasswordShowIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailDeleteVisibility(MutableLiveData ViewModelEmailDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgetContainerAlpha(MutableLiveData ViewModelForgetContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdLabelMarginTop(MutableLiveData ViewModelIdLabelMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000, the highest slot bit; bits 32 and 33 are set only by setViewModel
     * and invalidateAll, never from a field change.
     */
    private boolean onChangeViewModelIdDeleteVisibility(MutableLiveData ViewModelIdDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads every marked LiveData into locals and
     * re-registers its slot, then it writes each view whose bit is set. A value that two views
     * share is read once and written to both.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a LiveData change that arrives while the views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLAuthViewModel viewModel = mViewModel;
        // Defaults used when the viewModel, its LiveData or the value is null: 0 for ints, 0.0F
        // for floats, null for strings. Example: with viewModel null, visibility reads give 0,
        // which is View.VISIBLE, alpha reads give 0.0F, fully transparent, and the margin values
        // are 0.
        int viewModelPasswordUnderlineMarginTopGet = 0;
        java.lang.String viewModelInputEmailGet = null;
        int viewModelPasswordShowIconGet = 0;
        java.lang.String viewModelLogoTextGet = null;
        int viewModelLogoMarginTopGet = 0;
        int viewModelForgetPasswordOptionTextVisibilityGet = 0;
        int viewModelLoadingVisibilityGet = 0;
        java.lang.String viewModelInputIdGet = null;
        float viewModelSendMailContainerAlphaGet = 0.0F;
        int viewModelInputContainerVisibilityGet = 0;
        float viewModelSplashContainerAlphaGet = 0.0F;
        java.lang.String viewModelInputPasswordGet = null;
        int viewModelSplashContainerVisibilityGet = 0;
        float viewModelInputAlphaGet = 0.0F;
        int viewModelIdUnderlineMarginTopGet = 0;
        int viewModelForgetContainerVisibilityGet = 0;
        float viewModelSendMailCompleteContainerAlphaGet = 0.0F;
        int viewModelPasswordLabelMarginTopGet = 0;
        int viewModelSendMailContainerVisibilityGet = 0;
        int viewModelPasswordVisibilityGet = 0;
        int viewModelIdInputMarginTopGet = 0;
        float viewModelInputContainerAlphaGet = 0.0F;
        java.lang.String viewModelLogoImageUrlGet = null;
        int viewModelPasswordInputMarginTopGet = 0;
        int viewModelSendMailCompleteContainerVisibilityGet = 0;
        int viewModelIdVisibilityGet = 0;
        java.lang.String viewModelForgetPasswordOptionTextGet = null;
        int viewModelPasswordShowIconVisibilityGet = 0;
        int viewModelEmailDeleteVisibilityGet = 0;
        float viewModelForgetContainerAlphaGet = 0.0F;
        int viewModelIdLabelMarginTopGet = 0;
        int viewModelIdDeleteVisibilityGet = 0;

        // 0x3ffffffff covers bits 0–33, and each inner mask pairs bits 32 and 33 with one slot
        // bit. Example: a mask of 0x40 passes this test and only the 0x300000040 block, so
        // loadingVisibility is the only value read.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {
            if ((dirtyFlags & 0x300000001L) != 0) {
                LiveData<java.lang.Integer> viewModelPasswordUnderlineMarginTop = null;
                // When viewModel is null the LiveData reference stays null and
                // updateLiveDataRegistration(0, null) stops observing the old slot-0 object, so a
                // replaced viewModel no longer drives this view.
                if (viewModel != null) {
                    // read viewModel.passwordUnderlineMarginTop
                    viewModelPasswordUnderlineMarginTop = viewModel.getPasswordUnderlineMarginTop();
                }
                // Registration runs each time this block runs, so after setViewModel slot 0
                // follows the new viewModel's LiveData rather than the old one's.
                updateLiveDataRegistration(0, viewModelPasswordUnderlineMarginTop);
                // safeUnbox turns a null Integer into 0, so a LiveData with no value yields a zero
                // margin instead of a NullPointerException.
                viewModelPasswordUnderlineMarginTopGet = ViewDataBinding.safeUnbox(viewModelPasswordUnderlineMarginTop != null
                        ? viewModelPasswordUnderlineMarginTop.getValue() : null);
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                LiveData<java.lang.String> viewModelInputEmail = null;
                if (viewModel != null) {
                    // read viewModel.inputEmail
                    viewModelInputEmail = viewModel.getInputEmail();
                }
                updateLiveDataRegistration(1, viewModelInputEmail);
                // String slots are not unboxed; with no LiveData the local stays null and setText
                // receives null.
                if (viewModelInputEmail != null) {
                    viewModelInputEmailGet = viewModelInputEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                LiveData<java.lang.Integer> viewModelPasswordShowIcon = null;
                if (viewModel != null) {
                    // read viewModel.passwordShowIcon
                    viewModelPasswordShowIcon = viewModel.getPasswordShowIcon();
                }
                updateLiveDataRegistration(2, viewModelPasswordShowIcon);
                viewModelPasswordShowIconGet = ViewDataBinding.safeUnbox(viewModelPasswordShowIcon != null
                        ? viewModelPasswordShowIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                LiveData<java.lang.String> viewModelLogoText = null;
                if (viewModel != null) {
                    // read viewModel.logoText
                    viewModelLogoText = viewModel.getLogoText();
                }
                updateLiveDataRegistration(3, viewModelLogoText);
                if (viewModelLogoText != null) {
                    viewModelLogoTextGet = viewModelLogoText.getValue();
                }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                LiveData<java.lang.Integer> viewModelLogoMarginTop = null;
                if (viewModel != null) {
                    // read viewModel.logoMarginTop
                    viewModelLogoMarginTop = viewModel.getLogoMarginTop();
                }
                updateLiveDataRegistration(4, viewModelLogoMarginTop);
                viewModelLogoMarginTopGet = ViewDataBinding.safeUnbox(viewModelLogoMarginTop != null
                        ? viewModelLogoMarginTop.getValue() : null);
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                LiveData<java.lang.Integer> viewModelForgetPasswordOptionTextVisibility = null;
                if (viewModel != null) {
                    // read viewModel.forgetPasswordOptionTextVisibility
                    viewModelForgetPasswordOptionTextVisibility = viewModel.getForgetPasswordOptionTextVisibility();
                }
                updateLiveDataRegistration(5, viewModelForgetPasswordOptionTextVisibility);
                viewModelForgetPasswordOptionTextVisibilityGet = ViewDataBinding.safeUnbox(viewModelForgetPasswordOptionTextVisibility != null
                        ? viewModelForgetPasswordOptionTextVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(6, viewModelLoadingVisibility);
                viewModelLoadingVisibilityGet = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null
                        ? viewModelLoadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                LiveData<java.lang.String> viewModelInputId = null;
                if (viewModel != null) {
                    // read viewModel.inputId
                    viewModelInputId = viewModel.getInputId();
                }
                updateLiveDataRegistration(7, viewModelInputId);
                if (viewModelInputId != null) {
                    viewModelInputIdGet = viewModelInputId.getValue();
                }
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                LiveData<java.lang.Float> viewModelSendMailContainerAlpha = null;
                if (viewModel != null) {
                    // read viewModel.sendMailContainerAlpha
                    viewModelSendMailContainerAlpha = viewModel.getSendMailContainerAlpha();
                }
                updateLiveDataRegistration(8, viewModelSendMailContainerAlpha);
                // Float slots unbox to 0.0F when empty, so a sendMailContainer alpha with no value
                // makes that container fully transparent.
                viewModelSendMailContainerAlphaGet = ViewDataBinding.safeUnbox(viewModelSendMailContainerAlpha != null
                        ? viewModelSendMailContainerAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                LiveData<java.lang.Integer> viewModelInputContainerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.inputContainerVisibility
                    viewModelInputContainerVisibility = viewModel.getInputContainerVisibility();
                }
                updateLiveDataRegistration(9, viewModelInputContainerVisibility);
                viewModelInputContainerVisibilityGet = ViewDataBinding.safeUnbox(viewModelInputContainerVisibility != null
                        ? viewModelInputContainerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                LiveData<java.lang.Float> viewModelSplashContainerAlpha = null;
                if (viewModel != null) {
                    // read viewModel.splashContainerAlpha
                    viewModelSplashContainerAlpha = viewModel.getSplashContainerAlpha();
                }
                updateLiveDataRegistration(10, viewModelSplashContainerAlpha);
                viewModelSplashContainerAlphaGet = ViewDataBinding.safeUnbox(viewModelSplashContainerAlpha != null
                        ? viewModelSplashContainerAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                LiveData<java.lang.String> viewModelInputPassword = null;
                if (viewModel != null) {
                    // read viewModel.inputPassword
                    viewModelInputPassword = viewModel.getInputPassword();
                }
                updateLiveDataRegistration(11, viewModelInputPassword);
                if (viewModelInputPassword != null) {
                    viewModelInputPasswordGet = viewModelInputPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                LiveData<java.lang.Integer> viewModelSplashContainerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.splashContainerVisibility
                    viewModelSplashContainerVisibility = viewModel.getSplashContainerVisibility();
                }
                updateLiveDataRegistration(12, viewModelSplashContainerVisibility);
                viewModelSplashContainerVisibilityGet = ViewDataBinding.safeUnbox(viewModelSplashContainerVisibility != null
                        ? viewModelSplashContainerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                LiveData<java.lang.Float> viewModelInputAlpha = null;
                if (viewModel != null) {
                    // read viewModel.inputAlpha
                    viewModelInputAlpha = viewModel.getInputAlpha();
                }
                // Read once here and written to nine views further down.
                updateLiveDataRegistration(13, viewModelInputAlpha);
                viewModelInputAlphaGet = ViewDataBinding.safeUnbox(viewModelInputAlpha != null
                        ? viewModelInputAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                LiveData<java.lang.Integer> viewModelIdUnderlineMarginTop = null;
                if (viewModel != null) {
                    // read viewModel.idUnderlineMarginTop
                    viewModelIdUnderlineMarginTop = viewModel.getIdUnderlineMarginTop();
                }
                updateLiveDataRegistration(14, viewModelIdUnderlineMarginTop);
                viewModelIdUnderlineMarginTopGet = ViewDataBinding.safeUnbox(viewModelIdUnderlineMarginTop != null
                        ? viewModelIdUnderlineMarginTop.getValue() : null);
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                LiveData<java.lang.Integer> viewModelForgetContainerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.forgetContainerVisibility
                    viewModelForgetContainerVisibility = viewModel.getForgetContainerVisibility();
                }
                updateLiveDataRegistration(15, viewModelForgetContainerVisibility);
                viewModelForgetContainerVisibilityGet = ViewDataBinding.safeUnbox(viewModelForgetContainerVisibility != null
                        ? viewModelForgetContainerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                LiveData<java.lang.Float> viewModelSendMailCompleteContainerAlpha = null;
                if (viewModel != null) {
                    // read viewModel.sendMailCompleteContainerAlpha
                    viewModelSendMailCompleteContainerAlpha = viewModel.getSendMailCompleteContainerAlpha();
                }
                updateLiveDataRegistration(16, viewModelSendMailCompleteContainerAlpha);
                viewModelSendMailCompleteContainerAlphaGet = ViewDataBinding.safeUnbox(viewModelSendMailCompleteContainerAlpha != null
                        ? viewModelSendMailCompleteContainerAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                LiveData<java.lang.Integer> viewModelPasswordLabelMarginTop = null;
                if (viewModel != null) {
                    // read viewModel.passwordLabelMarginTop
                    viewModelPasswordLabelMarginTop = viewModel.getPasswordLabelMarginTop();
                }
                updateLiveDataRegistration(17, viewModelPasswordLabelMarginTop);
                viewModelPasswordLabelMarginTopGet = ViewDataBinding.safeUnbox(viewModelPasswordLabelMarginTop != null
                        ? viewModelPasswordLabelMarginTop.getValue() : null);
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                LiveData<java.lang.Integer> viewModelSendMailContainerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.sendMailContainerVisibility
                    viewModelSendMailContainerVisibility = viewModel.getSendMailContainerVisibility();
                }
                updateLiveDataRegistration(18, viewModelSendMailContainerVisibility);
                viewModelSendMailContainerVisibilityGet = ViewDataBinding.safeUnbox(viewModelSendMailContainerVisibility != null
                        ? viewModelSendMailContainerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                LiveData<java.lang.Integer> viewModelPasswordVisibility = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisibility
                    viewModelPasswordVisibility = viewModel.getPasswordVisibility();
                }
                updateLiveDataRegistration(19, viewModelPasswordVisibility);
                viewModelPasswordVisibilityGet = ViewDataBinding.safeUnbox(viewModelPasswordVisibility != null
                        ? viewModelPasswordVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                LiveData<java.lang.Integer> viewModelIdInputMarginTop = null;
                if (viewModel != null) {
                    // read viewModel.idInputMarginTop
                    viewModelIdInputMarginTop = viewModel.getIdInputMarginTop();
                }
                updateLiveDataRegistration(20, viewModelIdInputMarginTop);
                viewModelIdInputMarginTopGet = ViewDataBinding.safeUnbox(viewModelIdInputMarginTop != null
                        ? viewModelIdInputMarginTop.getValue() : null);
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                LiveData<java.lang.Float> viewModelInputContainerAlpha = null;
                if (viewModel != null) {
                    // read viewModel.inputContainerAlpha
                    viewModelInputContainerAlpha = viewModel.getInputContainerAlpha();
                }
                updateLiveDataRegistration(21, viewModelInputContainerAlpha);
                viewModelInputContainerAlphaGet = ViewDataBinding.safeUnbox(viewModelInputContainerAlpha != null
                        ? viewModelInputContainerAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                LiveData<java.lang.String> viewModelLogoImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.logoImageUrl
                    viewModelLogoImageUrl = viewModel.getLogoImageUrl();
                }
                updateLiveDataRegistration(22, viewModelLogoImageUrl);
                if (viewModelLogoImageUrl != null) {
                    viewModelLogoImageUrlGet = viewModelLogoImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                LiveData<java.lang.Integer> viewModelPasswordInputMarginTop = null;
                if (viewModel != null) {
                    // read viewModel.passwordInputMarginTop
                    viewModelPasswordInputMarginTop = viewModel.getPasswordInputMarginTop();
                }
                updateLiveDataRegistration(23, viewModelPasswordInputMarginTop);
                viewModelPasswordInputMarginTopGet = ViewDataBinding.safeUnbox(viewModelPasswordInputMarginTop != null
                        ? viewModelPasswordInputMarginTop.getValue() : null);
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                LiveData<java.lang.Integer> viewModelSendMailCompleteContainerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.sendMailCompleteContainerVisibility
                    viewModelSendMailCompleteContainerVisibility = viewModel.getSendMailCompleteContainerVisibility();
                }
                updateLiveDataRegistration(24, viewModelSendMailCompleteContainerVisibility);
                viewModelSendMailCompleteContainerVisibilityGet = ViewDataBinding.safeUnbox(viewModelSendMailCompleteContainerVisibility != null
                        ? viewModelSendMailCompleteContainerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                LiveData<java.lang.Integer> viewModelIdVisibility = null;
                if (viewModel != null) {
                    // read viewModel.idVisibility
                    viewModelIdVisibility = viewModel.getIdVisibility();
                }
                updateLiveDataRegistration(25, viewModelIdVisibility);
                viewModelIdVisibilityGet = ViewDataBinding.safeUnbox(viewModelIdVisibility != null
                        ? viewModelIdVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                LiveData<java.lang.String> viewModelForgetPasswordOptionText = null;
                if (viewModel != null) {
                    // read viewModel.forgetPasswordOptionText
                    viewModelForgetPasswordOptionText = viewModel.getForgetPasswordOptionText();
                }
                updateLiveDataRegistration(26, viewModelForgetPasswordOptionText);
                if (viewModelForgetPasswordOptionText != null) {
                    viewModelForgetPasswordOptionTextGet = viewModelForgetPasswordOptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                LiveData<java.lang.Integer> viewModelPasswordShowIconVisibility = null;
                if (viewModel != null) {
                    // read viewModel.passwordShowIconVisibility
                    viewModelPasswordShowIconVisibility = viewModel.getPasswordShowIconVisibility();
                }
                updateLiveDataRegistration(27, viewModelPasswordShowIconVisibility);
                viewModelPasswordShowIconVisibilityGet = ViewDataBinding.safeUnbox(viewModelPasswordShowIconVisibility != null
                        ? viewModelPasswordShowIconVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                LiveData<java.lang.Integer> viewModelEmailDeleteVisibility = null;
                if (viewModel != null) {
                    // read viewModel.emailDeleteVisibility
                    viewModelEmailDeleteVisibility = viewModel.getEmailDeleteVisibility();
                }
                updateLiveDataRegistration(28, viewModelEmailDeleteVisibility);
                viewModelEmailDeleteVisibilityGet = ViewDataBinding.safeUnbox(viewModelEmailDeleteVisibility != null
                        ? viewModelEmailDeleteVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                LiveData<java.lang.Float> viewModelForgetContainerAlpha = null;
                if (viewModel != null) {
                    // read viewModel.forgetContainerAlpha
                    viewModelForgetContainerAlpha = viewModel.getForgetContainerAlpha();
                }
                updateLiveDataRegistration(29, viewModelForgetContainerAlpha);
                viewModelForgetContainerAlphaGet = ViewDataBinding.safeUnbox(viewModelForgetContainerAlpha != null
                        ? viewModelForgetContainerAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                LiveData<java.lang.Integer> viewModelIdLabelMarginTop = null;
                if (viewModel != null) {
                    // read viewModel.idLabelMarginTop
                    viewModelIdLabelMarginTop = viewModel.getIdLabelMarginTop();
                }
                updateLiveDataRegistration(30, viewModelIdLabelMarginTop);
                viewModelIdLabelMarginTopGet = ViewDataBinding.safeUnbox(viewModelIdLabelMarginTop != null
                        ? viewModelIdLabelMarginTop.getValue() : null);
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                LiveData<java.lang.Integer> viewModelIdDeleteVisibility = null;
                if (viewModel != null) {
                    // read viewModel.idDeleteVisibility
                    viewModelIdDeleteVisibility = viewModel.getIdDeleteVisibility();
                }
                updateLiveDataRegistration(31, viewModelIdDeleteVisibility);
                viewModelIdDeleteVisibilityGet = ViewDataBinding.safeUnbox(viewModelIdDeleteVisibility != null
                        ? viewModelIdDeleteVisibility.getValue() : null);
            }
        }
        // Bit 33 is set only by invalidateAll, so this block runs on the first pass and after an
        // explicit full invalidation, never after a plain setViewModel or LiveData change.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // one-time setup of listeners and line heights
            ViewBindingAdapterKt.setKeyListener(this.container, mCallback1);
            // container gets both a key callback (id 1) and a touch callback (id 2); touches go to
            // onBackgroundTouch, keys to onKey.
            ViewBindingAdapterKt.setTouchListener(this.container, mCallback2);
            // The same dimension resource sets the line height of forgetBody and of
            // forgetPasswordOptionMessage; getDimension returns a pixel value already scaled for
            // the display.
            Resources resources = this.forgetBody.getResources();
            int lineHeightRes = R.dimen.auth_password_forget_text_line_height;
            TextViewBindingAdapterKt.setCompatLineHeight(this.forgetBody, resources.getDimension(lineHeightRes));
            // forgetClose uses the custom button's animated click hook rather than
            // setOnClickListener, with callback 12 leading to onForgetCloseClick.
            YLAnimationImageButtonKt.setOnAnimationClick(this.forgetClose, mCallback12);
            this.forgetEmailDelete.setOnClickListener(mCallback11);
            // forgetEmailInput gets four hooks: editor action 8, focus 9, key 10 and the text
            // watcher that feeds inputEmail.
            EditTextBindingAdapterKt.setEditorActionListener(this.forgetEmailInput, mCallback8);
            ViewBindingAdapterKt.setFocusChanedListener(this.forgetEmailInput, mCallback9);
            ViewBindingAdapterKt.setKeyListener(this.forgetEmailInput, mCallback10);
            // The three null arguments leave the before, on and after hooks empty; only the
            // inverse listener is wired, and it runs on every text change, including one made by
            // setText further down in this pass.
            TextViewBindingAdapter.setTextWatcher(this.forgetEmailInput, null, null, null, androidTextAttrChanged);
            TextViewBindingAdapterKt.setCompatLineHeight(this.forgetPasswordOptionMessage,
                    this.forgetPasswordOptionMessage.getResources().getDimension(lineHeightRes));
            TextViewBindingAdapter.setTextWatcher(this.forgetPasswordOptionMessage, null, null, null, forgetPasswordOptionMessageandroidTextAttrChanged);
            // idDelete click, id 4, reaches onIdDeleteClick; idInput gets only a focus callback
            // and its text watcher, with no editor action or key listener.
            this.idDelete.setOnClickListener(mCallback4);
            ViewBindingAdapterKt.setFocusChanedListener(this.idInput, mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, idInputandroidTextAttrChanged);
            // passwordInput gets editor action 5 and focus 6 but, unlike forgetEmailInput, no key
            // listener.
            EditTextBindingAdapterKt.setEditorActionListener(this.passwordInput, mCallback5);
            ViewBindingAdapterKt.setFocusChanedListener(this.passwordInput, mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            this.passwordShow.setOnClickListener(mCallback7);
        }
        // Alpha writes are skipped below SDK 11, where View.setAlpha is missing; visibility is
        // written separately, so a view can be visible yet fully transparent.
        if ((dirtyFlags & 0x320000000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.forgetContainer.setAlpha(viewModelForgetContainerAlphaGet);
            }
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            this.forgetContainer.setVisibility(viewModelForgetContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {
            this.forgetEmailDelete.setVisibility(viewModelEmailDeleteVisibilityGet);
        }
        // Runs after the listener block in the same pass, so on the first pass the text watcher is
        // already attached when this setText changes the text.
        if ((dirtyFlags & 0x300000002L) != 0) {
            TextViewBindingAdapter.setText(this.forgetEmailInput, viewModelInputEmailGet);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            TextViewBindingAdapter.setText(this.forgetPasswordOptionMessage, viewModelForgetPasswordOptionTextGet);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            this.forgetPasswordOptionMessage.setVisibility(viewModelForgetPasswordOptionTextVisibilityGet);
        }
        // inputAlpha is applied to idDelete, idInput, idLabel, idUnderline, mboundView0 and the
        // four password views; inputContainer takes its own alpha from inputContainerAlpha further
        // down.
        if ((dirtyFlags & 0x300002000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.idDelete.setAlpha(viewModelInputAlphaGet);
                this.idInput.setAlpha(viewModelInputAlphaGet);
                this.idLabel.setAlpha(viewModelInputAlphaGet);
                this.idUnderline.setAlpha(viewModelInputAlphaGet);
                this.mboundView0.setAlpha(viewModelInputAlphaGet);
                this.passwordInput.setAlpha(viewModelInputAlphaGet);
                this.passwordLabel.setAlpha(viewModelInputAlphaGet);
                this.passwordShow.setAlpha(viewModelInputAlphaGet);
                this.passwordUnderline.setAlpha(viewModelInputAlphaGet);
            }
        }
        // idDelete follows idDeleteVisibility (bit 31), not idVisibility, so the delete icon can
        // be hidden while the id field stays visible.
        if ((dirtyFlags & 0x380000000L) != 0) {
            this.idDelete.setVisibility(viewModelIdDeleteVisibilityGet);
        }
        // idInputMarginTop moves both idDelete and idInput, passed as the second argument with the
        // other three null.
        if ((dirtyFlags & 0x300100000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.idDelete, null, viewModelIdInputMarginTopGet, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.idInput, null, viewModelIdInputMarginTopGet, null, null);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            TextViewBindingAdapter.setText(this.idInput, viewModelInputIdGet);
        }
        // idVisibility controls the input, label and underline together, but not idDelete, which
        // has its own bit.
        if ((dirtyFlags & 0x302000000L) != 0) {
            this.idInput.setVisibility(viewModelIdVisibilityGet);
            this.idLabel.setVisibility(viewModelIdVisibilityGet);
            this.idUnderline.setVisibility(viewModelIdVisibilityGet);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.idLabel, null, viewModelIdLabelMarginTopGet, null, null);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.idUnderline, null, viewModelIdUnderlineMarginTopGet, null, null);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.inputContainer.setAlpha(viewModelInputContainerAlphaGet);
            }
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            this.inputContainer.setVisibility(viewModelInputContainerVisibilityGet);
        }
        // One URL is loaded into both the form logo and the splash logo.
        if ((dirtyFlags & 0x300400000L) != 0) {
            ImageViewBindingAdapterKt.loadImage(this.logoImage, viewModelLogoImageUrlGet);
            ImageViewBindingAdapterKt.loadImage(this.splashLogoImage, viewModelLogoImageUrlGet);
        }
        // logoMarginTop moves logoImage and logoText; the splash logo views keep their margins.
        if ((dirtyFlags & 0x300000010L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.logoImage, null, viewModelLogoMarginTopGet, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.logoText, null, viewModelLogoMarginTopGet, null, null);
        }
        // logoText feeds both text views, so the splash and form logos always show the same
        // string.
        if ((dirtyFlags & 0x300000008L) != 0) {
            TextViewBindingAdapter.setText(this.logoText, viewModelLogoTextGet);
            TextViewBindingAdapter.setText(this.splashLogoText, viewModelLogoTextGet);
        }
        // The typed password returns here through inputPassword after the watcher writes it;
        // setText skips the unchanged string, so the view's cursor is not disturbed.
        if ((dirtyFlags & 0x300000800L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelInputPasswordGet);
        }
        // passwordVisibility controls input, label and underline; passwordShow follows
        // passwordShowIconVisibility (bit 27) on its own.
        if ((dirtyFlags & 0x300080000L) != 0) {
            this.passwordInput.setVisibility(viewModelPasswordVisibilityGet);
            this.passwordLabel.setVisibility(viewModelPasswordVisibilityGet);
            this.passwordUnderline.setVisibility(viewModelPasswordVisibilityGet);
        }
        // passwordInputMarginTop moves passwordInput and passwordShow together.
        if ((dirtyFlags & 0x300800000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.passwordInput, null, viewModelPasswordInputMarginTopGet, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.passwordShow, null, viewModelPasswordInputMarginTopGet, null, null);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.passwordLabel, null, viewModelPasswordLabelMarginTopGet, null, null);
        }
        // passwordShowIcon holds an int resource id, read as 0 when there is no value or no
        // viewModel.
        if ((dirtyFlags & 0x300000004L) != 0) {
            ImageViewBindingAdapterKt.setImageResourceId(this.passwordShow, viewModelPasswordShowIconGet);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            this.passwordShow.setVisibility(viewModelPasswordShowIconVisibilityGet);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.passwordUnderline, null, viewModelPasswordUnderlineMarginTopGet, null, null);
        }
        // progress visibility comes from loadingVisibility alone.
        if ((dirtyFlags & 0x300000040L) != 0) {
            this.progress.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.sendMailCompleteContainer.setAlpha(viewModelSendMailCompleteContainerAlphaGet);
            }
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            this.sendMailCompleteContainer.setVisibility(viewModelSendMailCompleteContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.sendMailContainer.setAlpha(viewModelSendMailContainerAlphaGet);
            }
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            this.sendMailContainer.setVisibility(viewModelSendMailContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.splashContainer.setAlpha(viewModelSplashContainerAlphaGet);
            }
        }
        // Visibility for the splash container is written after its alpha, like every other
        // container here.
        if ((dirtyFlags & 0x300001000L) != 0) {
            this.splashContainer.setVisibility(viewModelSplashContainerVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        YLAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Ids 9, 6 and 3 reach the email, password and id focus handlers with callbackArg_1, the
        // platform's hasFocus flag; with no viewModel the event is ignored.
        switch(sourceId) {
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailFocusChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordFocusChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIdFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnKey(int sourceId , View callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        // viewModel
        YLAuthViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        // Ids 10 (forgetEmailInput) and 1 (container) both reach onKey with the key code and
        // event; its result is returned as whether the key was consumed, and false when no
        // viewModel is bound so the view handles the key itself.
        switch(sourceId) {
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull = viewModel.onKey(callbackArg_1, callbackArg_2);
                }
                return viewModelJavaLangObjectNull;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelJavaLangObjectNull1 = viewModel.onKey(callbackArg_1, callbackArg_2);
                }
                return viewModelJavaLangObjectNull1;
            }
        }
        // Any source id other than 1 or 10 is not consumed.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        YLAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Ids 11, 12, 7 and 4 lead to email delete, forget close, password show and id delete;
        // clicks while the viewModel is null do nothing.
        switch(sourceId) {
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailDeleteClick();
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgetCloseClick();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordShowClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIdDeleteClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLAuthViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        // Id 5 is passwordInput and id 8 forgetEmailInput; callbackArg_1 is the editor action id,
        // and each returns the viewModel's answer, or false when no viewModel is bound.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull = viewModel.onPasswordEditorAction(callbackArg_1);
                }
                return viewModelJavaLangObjectNull;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    return viewModel.onEmailEditorAction(callbackArg_1);
                }
                break;
            }
        }
        return false;
    }
    /**
     * Only callback 2 exists for touch, so sourceId is not checked; the result of
     * onBackgroundTouch says whether container consumed the event.
     */
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , View callbackArg_0, MotionEvent callbackArg_1) {
        // viewModel
        YLAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            return viewModel.onBackgroundTouch(callbackArg_1);
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordUnderlineMarginTop
        flag 1 (0x2L): viewModel.inputEmail
        flag 2 (0x4L): viewModel.passwordShowIcon
        flag 3 (0x8L): viewModel.logoText
        flag 4 (0x10L): viewModel.logoMarginTop
        flag 5 (0x20L): viewModel.forgetPasswordOptionTextVisibility
        flag 6 (0x40L): viewModel.loadingVisibility
        flag 7 (0x80L): viewModel.inputId
        flag 8 (0x100L): viewModel.sendMailContainerAlpha
        flag 9 (0x200L): viewModel.inputContainerVisibility
        flag 10 (0x400L): viewModel.splashContainerAlpha
        flag 11 (0x800L): viewModel.inputPassword
        flag 12 (0x1000L): viewModel.splashContainerVisibility
        flag 13 (0x2000L): viewModel.inputAlpha
        flag 14 (0x4000L): viewModel.idUnderlineMarginTop
        flag 15 (0x8000L): viewModel.forgetContainerVisibility
        flag 16 (0x10000L): viewModel.sendMailCompleteContainerAlpha
        flag 17 (0x20000L): viewModel.passwordLabelMarginTop
        flag 18 (0x40000L): viewModel.sendMailContainerVisibility
        flag 19 (0x80000L): viewModel.passwordVisibility
        flag 20 (0x100000L): viewModel.idInputMarginTop
        flag 21 (0x200000L): viewModel.inputContainerAlpha
        flag 22 (0x400000L): viewModel.logoImageUrl
        flag 23 (0x800000L): viewModel.passwordInputMarginTop
        flag 24 (0x1000000L): viewModel.sendMailCompleteContainerVisibility
        flag 25 (0x2000000L): viewModel.idVisibility
        flag 26 (0x4000000L): viewModel.forgetPasswordOptionText
        flag 27 (0x8000000L): viewModel.passwordShowIconVisibility
        flag 28 (0x10000000L): viewModel.emailDeleteVisibility
        flag 29 (0x20000000L): viewModel.forgetContainerAlpha
        flag 30 (0x40000000L): viewModel.idLabelMarginTop
        flag 31 (0x80000000L): viewModel.idDeleteVisibility
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): null
    flag mapping end*/
}
