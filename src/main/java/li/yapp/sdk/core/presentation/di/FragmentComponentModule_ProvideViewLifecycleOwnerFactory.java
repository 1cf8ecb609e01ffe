/*
 * Supplies the view LifecycleOwner of a fragment for Dagger injection. get fetches the Fragment
 * from the provider and routes it through provideViewLifecycleOwner, which delegates to
 * FragmentComponentModule.INSTANCE.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements Provider<LifecycleOwner> {
  /**
   * Read on each get, so the owner comes from whichever Fragment the provider returns at that
   * moment.
   */
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideViewLifecycleOwner(fragmentProvider.get());
  }

  /**
   * Returns a new factory around the given provider on each call.
   */
  public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
    // The view owner from the module is passed to checkNotNullFromProvides before being returned, so a null never
    // reaches callers.
    LifecycleOwner lifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
    Preconditions.checkNotNullFromProvides(lifecycleOwner);
    return lifecycleOwner;
  }
}
