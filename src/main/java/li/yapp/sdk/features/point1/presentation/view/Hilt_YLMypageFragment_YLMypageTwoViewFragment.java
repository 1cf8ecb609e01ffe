/*
 * Base class for YLMypageFragment.YLMypageTwoViewFragment that hooks dependency injection into the
 * fragment's attach step. Both onAttach overloads first make sure a FragmentContextWrapper exists
 * around the host context and then call inject. inject gets the fragment component from the
 * FragmentComponentManager, which is created lazily, and hands the fragment to its injector.
 * getContext and onGetLayoutInflater then give out wrapped contexts instead of the raw host
 * context, so code that reads the context or inflates views sees the wrapper. The injected flag
 * keeps injection to at most once per instance, even though both overloads call inject.
 */
package li.yapp.sdk.features.point1.presentation.view;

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

public abstract class Hilt_YLMypageFragment_YLMypageTwoViewFragment extends YLBaseFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasActivityContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  public boolean injected;

  public Hilt_YLMypageFragment_YLMypageTwoViewFragment() {
    this.componentManagerLock = new Object();
    this.injected = false;
  }

  /**
   * This is double-checked locking. The volatile read skips the lock once the manager exists. The
   * second null check inside the lock stops two threads that both saw null from each creating a
   * manager.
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
    // Rejects an attach to a different activity. A wrapper left from an earlier attach must still
    // resolve to the same activity, or checkState throws with this message. On the first attach
    // the wrapper is null and the check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasActivityContext is set only when the wrapper is first built. getContext later reads it
      // to decide whether to keep returning the wrapper after the base fragment's own context has
      // become null.
      hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater on every call, and the inflater is cloned into
    // it. Views inflated through the result therefore see a component-aware context instead of the
    // plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null when the base fragment has no context, unless hasActivityContext was set. In
    // that case the wrapper already exists, so ensureContextWrapper does nothing and the earlier
    // wrapper is returned.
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

  /**
   * The flag is set before the injector runs. A second onAttach, or a re-entrant call, therefore
   * skips injection, and this instance is never injected twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector) generatedComponent()).injectYLMypageFragment_YLMypageTwoViewFragment((YLMypageFragment.YLMypageTwoViewFragment) this);
    }
  }
}
