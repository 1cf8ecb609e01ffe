/*
 * Supplies the view-level LifecycleCoroutineScope of a fragment. get obtains the Fragment from the
 * injected provider and hands it to provideViewLifecycleScope, which asks
 * FragmentComponentModule.INSTANCE for the scope.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements Provider<LifecycleCoroutineScope> {
  /**
   * Called once per get; no scope is stored, so every injection goes back to the module.
   */
  public final Provider<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleScopeFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    return provideViewLifecycleScope(fragmentProvider.get());
  }

  /**
   * Wraps the provider in a new factory; nothing is shared between instances.
   */
  public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
  }

  /**
   * Because it is static, a caller holding a Fragment can get the checked scope without building a
   * factory.
   */
  public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
    // The view scope from the module goes through checkNotNullFromProvides before it is returned, so a null is never
    // handed to callers.
    LifecycleCoroutineScope lifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
    Preconditions.checkNotNullFromProvides(lifecycleScope);
    return lifecycleScope;
  }
}
