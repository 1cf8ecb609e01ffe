package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Hilt's injector of YLBarcodeReaderFragment, implemented by the fragment component.
 */
public interface YLBarcodeReaderFragment_GeneratedInjector {
    void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment fragment);
}
