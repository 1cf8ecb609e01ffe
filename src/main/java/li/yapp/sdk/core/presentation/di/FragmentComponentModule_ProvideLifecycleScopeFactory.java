/*
 * Supplies the LifecycleCoroutineScope for a fragment in a Dagger graph. get resolves the Fragment
 * through the injected provider and passes it to provideLifecycleScope, which delegates to
 * FragmentComponentModule.INSTANCE.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements Provider<LifecycleCoroutineScope> {
  /**
   * Queried once per get; this factory keeps no fragment or scope of its own between calls.
   */
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideLifecycleScopeFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    return provideLifecycleScope(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideLifecycleScopeFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
  }

  /**
   * Because it is static, it can be called with a Fragment directly, without a factory instance.
   */
  public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
    // The scope from the module goes through checkNotNullFromProvides before it is returned, so callers never
    // receive a null LifecycleCoroutineScope.
    LifecycleCoroutineScope lifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
    Preconditions.checkNotNullFromProvides(lifecycleScope);
    return lifecycleScope;
  }
}
