/*
 * Base class for YLPointCardContentFragment that extends the plain androidx Fragment, runs
 * dependency injection on attach, and carries a New Relic trace field. Either onAttach overload
 * wraps the host context once and then calls inject. inject obtains the fragment component from
 * the lazily created FragmentComponentManager and passes the fragment to its injector. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all route through that component, so
 * context lookups, inflation and view-model creation work from the wrapped context. _nr_setTrace
 * only stores the Trace it receives.
 */
package li.yapp.sdk.features.point2.presentation.view;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class Hilt_YLPointCardContentFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Holds the Trace most recently passed to _nr_setTrace. No method in this class reads it.
   */
  public Trace _nr_trace;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasActivityContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  public boolean injected;

  public Hilt_YLPointCardContentFragment() {
    this.componentManagerLock = new Object();
    this.injected = false;
  }

  /**
   * The manager is created lazily under double-checked locking. Because the field is volatile,
   * threads that see it non-null skip the lock, and the recheck inside the lock ensures only one
   * manager is ever assigned.
   */
  public final FragmentComponentManager componentManager() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, it must belong to the activity now being attached. Attaching
    // the same instance to another activity makes checkState throw. When no wrapper exists yet,
    // the check always passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasActivityContext is captured once, together with the wrapper. getContext uses it to
      // decide whether the wrapper may still be returned after super.getContext() becomes null.
      hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a new wrapper built around it. Views created through the
    // returned inflater therefore get the component-aware context rather than the host's plain
    // one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context and hasActivityContext false, the method returns null. Otherwise the
    // wrapper is created if missing and returned instead of the base context.
    if (super.getContext() == null && !hasActivityContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
    public void _nr_setTrace(Trace trace) {
            try {
                _nr_trace = trace;
            } catch (Exception e) {
            }
    }

  /**
   * injected flips to true before the injector call. Repeated onAttach calls, from either
   * overload, therefore inject this fragment only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLPointCardContentFragment_GeneratedInjector) generatedComponent()).injectYLPointCardContentFragment((YLPointCardContentFragment) this);
    }
  }
}
