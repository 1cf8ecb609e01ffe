/*
 * Declares the call that Hilt_YLFreeLayoutDialog.inject makes on the component to fill the
 * dialog's injected members.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

/**
 * Hilt's injector of YLFreeLayoutDialog, implemented by the fragment component.
 */
public interface YLFreeLayoutDialog_GeneratedInjector {
    void injectYLFreeLayoutDialog(YLFreeLayoutDialog fragment);
}
