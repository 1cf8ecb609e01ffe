/*
 * Wires the barcode reader activity into Hilt. The activity component manager is built on first
 * use, and the activity is injected from a context-available listener registered in the
 * constructor. That listener fires inside ComponentActivity.onCreate, so the subclass's injected
 * fields are set once its super.onCreate returns. generatedComponent is cast to
 * YLBarcodeReaderActivity_GeneratedInjector to do the injection, and the default ViewModel factory
 * is wrapped so that by viewModels() can build Hilt ViewModels.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of the barcode reader activity, in the shape Hilt generates: builds the activity
 * component lazily and injects the activity once, when its context is available.
 */
public abstract class Hilt_YLBarcodeReaderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile, so a thread that sees it non-null without taking the lock also sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    protected Hilt_YLBarcodeReaderActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
        // stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before injecting, so a repeated or nested call never injects twice.
        if (!injected) {
            injected = true;
            ((YLBarcodeReaderActivity_GeneratedInjector) generatedComponent()).injectYLBarcodeReaderActivity((YLBarcodeReaderActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels that Hilt does not provide still
        // come from the activity's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
