/*
 * Supplies a PermissionManager tied to a Fragment by passing the Fragment from its provider to
 * FragmentModule.permissionManager. It mirrors the activity-based factory for the same type but
 * uses a separate module and host object. The Fragment is resolved only when get() runs, and each
 * call asks the module again.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.core.presentation.PermissionManager;

import javax.inject.Provider;

public final class FragmentModule_PermissionManagerFactory implements Provider<PermissionManager> {
  public final FragmentModule module;

  public final Provider<Fragment> fragmentProvider;

  public FragmentModule_PermissionManagerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionManager get() {
    return permissionManager(module, fragmentProvider.get());
  }

  public static FragmentModule_PermissionManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_PermissionManagerFactory(module, fragmentProvider);
  }

  public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
    PermissionManager manager = instance.permissionManager(fragment);
    // Throws NullPointerException on a null result from the module.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
