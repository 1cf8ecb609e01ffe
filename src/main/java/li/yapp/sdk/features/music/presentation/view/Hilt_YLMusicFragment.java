/*
 * Connects YLMusicFragment to its Hilt component. On attach it wraps the host context and then
 * injects the fragment once through the component. The component manager is created lazily under a
 * lock and backs generatedComponent. The context wrapper is created once and is what getContext
 * and onGetLayoutInflater hand out. Both onAttach overloads run the same wrap-then-inject steps.
 * The fragment also holds a trace object set through the trace field interface.
 */
package li.yapp.sdk.features.music.presentation.view;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLMusicFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    /**
     * Built on first need from super.getContext() and kept afterwards. It is only ever assigned
     * when it is null, so it is never replaced here.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Volatile so that the unlocked null check in fragmentComponentManager sees a fully built
     * manager. The second check inside the lock stops two threads from each creating one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * When this is true, getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean hasParentContext;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return fragmentComponentManager();
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built after super.onAttach, so super.getContext() is no longer null when
        // it is wrapped.
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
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
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. With a
        // different activity, checkState fails with the message below.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when hasParentContext is false, this returns null rather
        // than wrapping a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads reach here, and the flag makes injection run once. The casts require
     * this to be a YLMusicFragment. Because the flag is set before the call, a failed injection is
     * not retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((YLMusicFragment_GeneratedInjector) generatedComponent()).injectYLMusicFragment((YLMusicFragment) this);
        }
    }
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace nr_trace) {
      try {
        this._nr_trace = nr_trace;
      } catch (Exception e) {
        
      }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper built around the parent inflater, so views it
        // inflates get the wrapped context rather than the plain host one.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
