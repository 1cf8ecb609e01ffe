package li.yapp.sdk.core.presentation.di;

import a2.f0_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import zk.a_2;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements a_2<LifecycleOwner> {
  public final a_2<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideLifeCycleOwnerFactory(a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    // A new lookup runs on every get(), with no caching, so each call resolves the current
    // fragment again.
    return provideLifeCycleOwner(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(
      a_2<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
    // The module result is passed to f0_2.t before use, so a null from the module is never handed
    // back as a LifecycleOwner.
    LifecycleOwner lifecycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
    f0_2.t(lifecycleOwner);
    return lifecycleOwner;
  }
}
