/*
 * Injects YLEcConnectSearchActivity from a Hilt activity component. Injection is tied to the
 * moment a context becomes available, and the component is built lazily behind a lock on first
 * use. The default view model factory is wrapped so Hilt view models can be created for this
 * activity.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of the activity that hosts a picker of the EC search conditions, in the shape Hilt generates: builds the activity
 * component lazily and injects the activity once.
 */
public abstract class Hilt_YLEcConnectSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so the double-checked lock below publishes a fully built manager to every thread.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Kept private so no outside code can lock on the same monitor.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    protected Hilt_YLEcConnectSearchActivity() {
        super();
        // The listener runs inside ComponentActivity's onCreate, so the subclass's fields are
        // injected by the time its super.onCreate call returns.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock and again inside it, so only the first caller builds the
        // manager.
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
        if (!injected) {
            // Marked before the call, so later calls skip injection; the cast holds only when this
            // object is a YLEcConnectSearchActivity.
            injected = true;
            ((YLEcConnectSearchActivity_GeneratedInjector) generatedComponent()).injectYLEcConnectSearchActivity((YLEcConnectSearchActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Classes Hilt does not provide fall through to the default factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
