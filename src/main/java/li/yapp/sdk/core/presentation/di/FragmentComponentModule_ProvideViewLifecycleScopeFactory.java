package li.yapp.sdk.core.presentation.di;

import a2.f0_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import zk.a_2;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements a_2<LifecycleCoroutineScope> {
  public final a_2<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleScopeFactory(
      a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    // Nothing is cached; each get() reads the fragment from the provider and builds the lookup
    // again.
    return provideViewLifecycleScope(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(
      a_2<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
  }

  public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
    // The view scope from the module goes through f0_2.t before it is returned, so a null is never
    // handed to callers.
    LifecycleCoroutineScope lifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
    f0_2.t(lifecycleScope);
    return lifecycleScope;
  }
}
