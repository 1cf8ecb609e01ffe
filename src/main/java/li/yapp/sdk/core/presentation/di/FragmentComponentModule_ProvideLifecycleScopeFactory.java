package li.yapp.sdk.core.presentation.di;

import a2.f0_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import zk.a_2;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements a_2<LifecycleCoroutineScope> {
  public final a_2<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideLifecycleScopeFactory(
      a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    // No caching here: each get() fetches the fragment from the provider and asks the module for
    // its scope again.
    return provideLifecycleScope(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideLifecycleScopeFactory create(
      a_2<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
  }

  public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
    // The scope from the module goes through f0_2.t before it is returned, so callers never
    // receive a null LifecycleCoroutineScope.
    LifecycleCoroutineScope lifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
    f0_2.t(lifecycleScope);
    return lifecycleScope;
  }
}
