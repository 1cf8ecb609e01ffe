/*
 * Base class for YLEcConnectFreeWordSearchFragment that extends Fragment directly and injects its
 * fields through Hilt when attached. Each onAttach overload wraps the host context, then injects
 * once, guarded by a flag. getContext and the cloned layout inflater both use that wrapper. A
 * lazily created component manager supplies the component. It also implements TraceFieldInterface,
 * so a tracing agent can store a Trace on the instance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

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
public abstract class Hilt_YLEcConnectFreeWordSearchFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
  /**
   * Built on first attach; later attaches compare its activity with the new one.
   */
  public ViewComponentManager.FragmentContextWrapper baseContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManagerHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject idempotent when both onAttach overloads run for one attach.
   */
  public boolean injected = false;

  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManagerHolder == null) {
      synchronized (componentManagerLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  public Hilt_YLEcConnectFreeWordSearchFragment() {
    super();
  }

  /**
   * Passes the layout id to Fragment, which inflates that layout as the fragment's view.
   */
  public Hilt_YLEcConnectFreeWordSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper baseContext = this.baseContext;
    // Throws IllegalStateException when a wrapper already exists for a different activity.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone receive the wrapped context and so can reach the
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (baseContext == null) {
      Context context = super.getContext();
      baseContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Decided once, together with the wrapper; when true, getContext keeps returning the wrapper
      // after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment returns null instead of the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return baseContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Requires the component to implement this injector and this object to be a
      // YLEcConnectFreeWordSearchFragment, or a ClassCastException is thrown.
      YLEcConnectFreeWordSearchFragment_GeneratedInjector injector = ((YLEcConnectFreeWordSearchFragment_GeneratedInjector) generatedComponent());
      injector.injectYLEcConnectFreeWordSearchFragment((YLEcConnectFreeWordSearchFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so view models from the dependency graph can be built, with the
    // parent handling the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stores the Trace passed in by the tracing agent on this fragment.
   */
  @Override
  public void _nr_setTrace(Trace trace) {
    try {
       this._nr_trace = trace;
    } catch (Exception e) {
    }
  }
  /**
   * Holds the last Trace set through _nr_setTrace; null until then.
   */
  public Trace _nr_trace;
}
