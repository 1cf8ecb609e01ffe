/*
 * Base for YLHomeHorizontalFragment, built directly on Fragment, that connects it to Hilt and
 * accepts a trace object from the tracing agent. Attaching first wraps the host context, then
 * injects the subclass once through a fragment component manager created on first use. getContext
 * and onGetLayoutInflater hand out Hilt wrappers instead of the raw context, so lookups and
 * inflated views resolve this fragment's component. Default ViewModel factories are routed through
 * Hilt as well.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLHomeHorizontalFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    public ContextWrapper contextWrapper;
    /**
     * The field is volatile so that the first-pass null check in lazyComponentManager, which runs
     * without the lock, reads a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasContext;

    /**
     * The wrapper is created only once and then reused. hasContext records whether
     * FragmentGetContextFix is disabled for this context, and that governs getContext once the
     * fragment has detached.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * The outer check avoids locking after initialisation. The inner check under
     * componentManagerLock stops two threads that both saw null from each building a manager.
     */
    public final FragmentComponentManager lazyComponentManager() {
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
     * Overridable hook; lazyComponentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // There are three cases. Before the first attach, super.getContext() is null and
        // hasContext is false, so null is returned. While attached, the wrapper is returned. After
        // detach, the wrapper is returned only if the fix was reported as disabled.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag before the injector call makes the two onAttach overloads, or
            // repeated attaches, inject only once.
            this.injected = true;
            ((YLHomeHorizontalFragment_GeneratedInjector) generatedComponent()).injectYLHomeHorizontalFragment((YLHomeHorizontalFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the superclass's default factory as its delegate, so ViewModels created
        // for this fragment can get injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If the wrapper already exists, its activity must match the new one. Reattaching a
        // retained fragment to a different activity fails here with an IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around it, so views inflated for this fragment see
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }
}
