/*
 * The constructor registers a SplashInjector as a context-available listener, so it is in place
 * before onCreate runs. generatedComponent() and inject() both go through componentManager(). The
 * view-model factory returned here is the one that viewModels() in YLSplashActivity uses.
 */
package li.yapp.sdk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.startup.SplashInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of the splash activity, in the shape Hilt generates: builds the activity
 * component lazily and injects the activity once.
 */
public abstract class Hilt_YLSplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    protected Hilt_YLSplashActivity() {
        super();
        addOnContextAvailableListener(new SplashInjector(this));
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the second check under the lock stops two threads from each creating one.
     */
    @Override
    public final ActivityComponentManager componentManager() {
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

    /**
     * The cast only holds when the concrete class is YLSplashActivity and the component implements
     * YLSplashActivity_GeneratedInjector. The flag is set before injecting, so any repeated call
     * returns at once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((YLSplashActivity_GeneratedInjector) generatedComponent()).injectYLSplashActivity((YLSplashActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
