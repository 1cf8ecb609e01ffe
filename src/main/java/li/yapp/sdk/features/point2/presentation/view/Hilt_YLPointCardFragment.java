/*
 * Base class for YLPointCardFragment, built on YLBaseFragment, that performs dependency injection
 * when the fragment attaches. Each onAttach overload makes sure a FragmentContextWrapper exists
 * around the host context and then calls inject. inject uses the component from the lazily created
 * FragmentComponentManager to set the fragment's fields. getContext returns that wrapper, and the
 * inflater from onGetLayoutInflater is cloned into a similar wrapper.
 * getDefaultViewModelProviderFactory passes the base factory through the component, so context,
 * views and view models all rely on it.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLPointCardFragment extends YLBaseFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasActivityContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  public boolean injected;

  public Hilt_YLPointCardFragment() {
    this.componentManagerLock = new Object();
    this.injected = false;
  }

  /**
   * The volatile field is read without locking once it is set. If it is still null, the lock plus
   * a second null check ensures that concurrent first calls create only one manager.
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
    // Stops the fragment from being reattached to a different activity. A wrapper from a previous
    // attach must resolve to this same activity, or checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only once, alongside the wrapper. getContext checks it to keep returning the
      // wrapper once the base fragment's context has become null.
      hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only if the base context is gone and hasActivityContext is false. In every
    // other case it returns the wrapper, creating it first if needed.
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

  public void inject() {
    // Marking the instance as injected before calling the injector means later attaches skip
    // injection, so fields are set once per instance.
    if (!injected) {
      injected = true;
      ((YLPointCardFragment_GeneratedInjector) generatedComponent()).injectYLPointCardFragment((YLPointCardFragment) this);
    }
  }
}
