package li.yapp.sdk.core.presentation.di;

import a2.f0_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import zk.a_2;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements a_2<LifecycleOwner> {
  public final a_2<Fragment> fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(
      a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    // The fragment is resolved on each get(), so the view owner reflects the fragment's state at
    // the time of the call.
    return provideViewLifecycleOwner(fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(
      a_2<Fragment> fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
    // The view owner from the module is passed to f0_2.t before being returned, so a null never
    // reaches callers.
    LifecycleOwner lifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
    f0_2.t(lifecycleOwner);
    return lifecycleOwner;
  }
}
