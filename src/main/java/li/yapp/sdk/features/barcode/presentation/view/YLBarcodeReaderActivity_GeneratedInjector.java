/*
 * Declares the one injection method for YLBarcodeReaderActivity; Hilt_YLBarcodeReaderActivity
 * casts its component to this type to inject the activity.
 */
package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Hilt's injector of YLBarcodeReaderActivity, implemented by the activity component.
 */
public interface YLBarcodeReaderActivity_GeneratedInjector {
    void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity activity);
}
