/*
 * Base activity that injects the ForPreviewHiltFragmentActivity subclass through Hilt as soon as
 * the activity's context becomes available. It builds the activity component manager lazily on
 * first use. inject casts that component to the subclass's injector, and a flag limits it to one
 * run per instance. The class also routes default ViewModel factories through Hilt and reports
 * start and stop to the tracing agent's ApplicationStateMonitor.
 */
package li.yapp.sdk.di.preview;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_ForPreviewHiltFragmentActivity extends FragmentActivity implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    /**
     * The field is volatile so that the unlocked first read in lazyComponentManager sees a manager
     * fully published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_ForPreviewHiltFragmentActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection runs once the activity's context becomes available.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Uses double-checked locking. The outer check skips the lock once the manager is set. The
     * inner check, made under componentManagerLock, keeps two racing threads from each creating a
     * manager.
     */
    public final ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; the lazy getter calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated or reentrant call to inject
            // does nothing.
            this.injected = true;
            ((ForPreviewHiltFragmentActivity_GeneratedInjector) generatedComponent()).injectForPreviewHiltFragmentActivity((ForPreviewHiltFragmentActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to Hilt as the delegate, so ViewModels built
        // through this activity can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The monitor is told after the superclass has finished its own start work; onStop mirrors
        // this so started and stopped reports stay paired.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
