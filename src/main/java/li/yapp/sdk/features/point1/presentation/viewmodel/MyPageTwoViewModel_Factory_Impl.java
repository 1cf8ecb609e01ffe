/*
 * Adapts MyPageTwoViewModel_Factory to the MyPageTwoViewModel.Factory interface by forwarding
 * create(useCaseName) to the delegate's get. The static create wraps a single adapter in an
 * InstanceFactory, so every request for the interface returns that same adapter.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyPageTwoViewModel_Factory_Impl implements MyPageTwoViewModel.Factory {
  public final MyPageTwoViewModel_Factory delegateFactory;

  public MyPageTwoViewModel_Factory_Impl(MyPageTwoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyPageTwoViewModel create(String useCaseName) {
    return delegateFactory.get(useCaseName);
  }

  public static Provider<MyPageTwoViewModel.Factory> create(MyPageTwoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyPageTwoViewModel_Factory_Impl(delegateFactory));
  }
}
