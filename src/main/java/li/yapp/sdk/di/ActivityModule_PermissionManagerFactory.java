/*
 * Supplies a PermissionManager tied to an activity by passing the FragmentActivity from its
 * provider to ActivityModule.permissionManager. The static create builds the factory and the
 * static permissionManager calls the module directly. get() joins the two, resolving the activity
 * only when get() runs, not at construction.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.core.presentation.PermissionManager;

import javax.inject.Provider;

public final class ActivityModule_PermissionManagerFactory implements Provider<PermissionManager> {
  public final ActivityModule module;

  public final Provider<FragmentActivity> activityProvider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    return permissionManager(module, activityProvider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_PermissionManagerFactory(module, activityProvider);
  }

  public static PermissionManager permissionManager(ActivityModule instance,
      FragmentActivity activity) {
    PermissionManager manager = instance.permissionManager(activity);
    // A null from the module throws NullPointerException here, so get() never hands null to an
    // injection site.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
