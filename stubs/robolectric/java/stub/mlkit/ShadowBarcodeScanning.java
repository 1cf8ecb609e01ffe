package stub.mlkit;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning), whose native
 * detector can't run under Robolectric: BarcodeScanning's clients are ZxingBarcodeScanner, which
 * hands the decoding to zxing (registered in src/test/resources/robolectric.properties).
 */
@Implements(value = BarcodeScanning.class, isInAndroidSdk = false)
public class ShadowBarcodeScanning {

    @Implementation
    protected static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build());
    }

    @Implementation
    protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // ML Kit starts with the app through the manifest's MlKitInitProvider, which Robolectric does
        // not create: it is started here, before the scanner's first image.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        // zza() is the options' barcode formats (the public accessor's name in the released AAR)
        return new ZxingBarcodeScanner(options.zza());
    }
}
