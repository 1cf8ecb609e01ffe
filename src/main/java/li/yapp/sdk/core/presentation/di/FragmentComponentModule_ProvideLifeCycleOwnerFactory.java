/*
 * Supplies a LifecycleOwner for a fragment-scoped Dagger graph. get pulls the current Fragment
 * from the injected provider and hands it to provideLifeCycleOwner, which asks
 * FragmentComponentModule.INSTANCE for the owner.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements Provider<LifecycleOwner> {
  /**
   * get calls this provider once per call, and this factory caches nothing between calls.
   */
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideLifeCycleOwnerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifeCycleOwner(fragmentProvider.get());
  }

  /**
   * Static entry point that wraps the given fragment provider; each call builds a new factory.
   */
  public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
    // The module result is passed to checkNotNullFromProvides before use, so a null from the module is never handed
    // back as a LifecycleOwner.
    LifecycleOwner lifecycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
    Preconditions.checkNotNullFromProvides(lifecycleOwner);
    return lifecycleOwner;
  }
}
