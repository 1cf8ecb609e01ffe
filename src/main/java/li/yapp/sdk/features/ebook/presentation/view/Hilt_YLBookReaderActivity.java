/*
 * An activity base that injects its members through Hilt once a context becomes available, using a
 * component manager created lazily on first use. It gives view model creation to Hilt's activity
 * factory. It also reports start and stop to the monitoring agent's ApplicationStateMonitor and
 * stores the agent's trace object.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

@Instrumented
public abstract class Hilt_YLBookReaderActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {

    /**
     * Volatile to support the double-checked locking in lazyComponentManager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures the injector runs once per instance, whatever the number of context-available
     * callbacks.
     */
    public boolean injected = false;

    public Trace _nr_trace;

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Marking first means a re-entrant call through the component does not inject again.
            injected = true;
            ((YLBookReaderActivity_GeneratedInjector) generatedComponent()).injectYLBookReaderActivity((YLBookReaderActivity) this);
        }
    }

    public Hilt_YLBookReaderActivity() {
        // Inject as soon as a context is available
        addOnContextAvailableListener((Context context) -> {
          inject();
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one from super, which is passed as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Unlocked fast path after the first creation; the locked re-check prevents a second
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart, so the agent is told only once the activity has started.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: super runs first, then the agent records the stop.
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {

        }
    }
}
