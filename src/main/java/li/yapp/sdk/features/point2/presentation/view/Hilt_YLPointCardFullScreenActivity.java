/*
 * Base class for YLPointCardFullScreenActivity that injects the activity's fields as soon as a
 * context is available. The constructor registers a listener that calls inject. inject fetches the
 * activity component through the lazily built ActivityComponentManager and passes the activity to
 * its injector once, guarded by the injected flag. getDefaultViewModelProviderFactory routes
 * view-model creation through the same component.
 */
package li.yapp.sdk.features.point2.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import li.yapp.sdk.core.presentation.view.YLSimpleToolbarActivity;

public abstract class Hilt_YLPointCardFullScreenActivity extends YLSimpleToolbarActivity implements
    GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * This is double-checked locking on componentManagerLock. The volatile read lets later calls
   * skip the lock, and the inner null check keeps concurrent first calls from creating two
   * managers.
   */
  public final ActivityComponentManager componentManager() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLPointCardFullScreenActivity_GeneratedInjector) generatedComponent()).injectYLPointCardFullScreenActivity((YLPointCardFullScreenActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_YLPointCardFullScreenActivity() {
    super();
    // Registering the listener here makes inject run when the activity's context becomes
    // available. If the callback fires again, the injected flag stops a second injection.
    addOnContextAvailableListener(context -> inject());
  }
}
