/*
 * Base class for YLEcConnectSearchMultipleSelectionFragment that builds its dependency-injection
 * component and injects the fragment when it attaches. Both onAttach overloads wrap the host
 * context in a FragmentContextWrapper and then call inject. The injected flag makes inject run at
 * most once. The component comes from a FragmentComponentManager that is created lazily under a
 * lock. generatedComponent, the injection step and the ViewModel factory all reach it through
 * fragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped context, so
 * callers and inflated views that ask the fragment for a context reach the same component.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Hilt base class that builds the DI component and injects YLEcConnectSearchMultipleSelectionFragment when
 * it is attached.
 */
public abstract class Hilt_YLEcConnectSearchMultipleSelectionFragment extends YLBaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once by ensureContextWrapper from the first attached context and kept after detach.
   * onAttach(Activity) compares the activity inside it with a newly attached one.
   */
  public ViewComponentManager.FragmentContextWrapper baseContext;

  /**
   * When true, getContext keeps returning baseContext after the fragment detaches instead of null.
   * It is read from the context at the same moment baseContext is made.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking below publishes a fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManagerHolder;

  /**
   * Used only by fragmentComponentManager, so that the manager is built once even when threads
   * race.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice, since both onAttach overloads call inject.
   */
  public boolean injected = false;

  /**
   * Returns the same lazily built manager as fragmentComponentManager, typed as the interface that
   * this class implements.
   */
  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Called at most once, inside the lock of fragmentComponentManager. Overriding it changes which
   * manager builds the component.
   */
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper baseContext = this.baseContext;
    // Fails if the fragment is attached again to a different activity, because the component built
    // earlier is bound to the first one.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a Hilt-aware context, so view injection can reach this fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Does nothing once baseContext is set, so a second attach keeps the first wrapper. The activity
   * check in onAttach(Activity) relies on this.
   */
  public final void ensureContextWrapper() {
    if (baseContext == null) {
      Context context = super.getContext();
      baseContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // The flag is computed once, together with the wrapper, from the current context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null as Fragment does, unless the flag says to keep returning the
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return baseContext;
  }

  /**
   * Both onAttach overloads call this after ensureContextWrapper, so the component is built only
   * once a context exists.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only if the component generated for this fragment implements its injector.
      YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector injector = ((YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector) generatedComponent());
      injector.injectYLEcConnectSearchMultipleSelectionFragment((YLEcConnectSearchMultipleSelectionFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call builds the component through the lazily created manager. Later calls go
    // through the same manager.
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so ViewModels created here can be injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
