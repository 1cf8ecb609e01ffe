/*
 * Fills the viewModelFactory field of YLMypageTwoViewFragment. injectMembers fetches a
 * MyPageTwoViewModel.Factory from the held provider on each call and hands it to the static
 * injectViewModelFactory, which assigns the field directly with no checks.
 */
package li.yapp.sdk.features.point1.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

import javax.inject.Provider;

public final class YLMypageFragment_YLMypageTwoViewFragment_MembersInjector implements MembersInjector<YLMypageFragment.YLMypageTwoViewFragment> {
  public final Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider;

  public YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(
      Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLMypageFragment.YLMypageTwoViewFragment> create(
      Provider<MyPageTwoViewModel.Factory> viewModelFactoryProvider) {
    return new YLMypageFragment_YLMypageTwoViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLMypageFragment.YLMypageTwoViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because it is public and static, the assignment can be made without building an injector
   * instance. Whatever value is passed, including null, is stored as given.
   */
  public static void injectViewModelFactory(YLMypageFragment.YLMypageTwoViewFragment instance,
      MyPageTwoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
