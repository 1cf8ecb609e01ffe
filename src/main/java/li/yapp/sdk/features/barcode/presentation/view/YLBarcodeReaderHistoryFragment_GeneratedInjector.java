/*
 * Its one method takes a YLBarcodeReaderHistoryFragment and fills in its members marked for
 * injection.
 */
package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Hilt's injector of YLBarcodeReaderHistoryFragment, implemented by the fragment component.
 */
public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
    void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment fragment);
}
