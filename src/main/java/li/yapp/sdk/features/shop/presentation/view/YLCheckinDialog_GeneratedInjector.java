/*
 * Hilt_YLCheckinDialog.inject casts its component to this interface and calls it once per dialog.
 */
package li.yapp.sdk.features.shop.presentation.view;

/**
 * Hilt's injector of YLCheckinDialog, implemented by the fragment component.
 */
public interface YLCheckinDialog_GeneratedInjector {
    void injectYLCheckinDialog(YLCheckinDialog dialog);
}
