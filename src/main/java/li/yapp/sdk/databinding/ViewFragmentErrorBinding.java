/*
 * Has only a private constructor, so no instance can be made and code can refer only to the type.
 */
package li.yapp.sdk.databinding;

/**
 * Binding of the fragment error view (view_fragment_error). The error view is a ComposeView, so
 * the app only uses this class's name, as the tag under which the error view is found.
 */
public final class ViewFragmentErrorBinding {
    private ViewFragmentErrorBinding() {
    }
}
