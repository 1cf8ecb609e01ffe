/*
 * Sets a YLBookDetailFragment's view model factory from a provider. injectMembers asks the
 * provider for a factory on every call and assigns it through the static injectViewModelFactory.
 * That static method can also be used on its own with a factory obtained elsewhere. create is a
 * static shortcut to the constructor.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

public final class YLBookDetailFragment_MembersInjector implements dagger.MembersInjector<YLBookDetailFragment> {
  public final javax.inject.Provider<BookDetailViewModel.Factory> viewModelFactoryProvider;

  public YLBookDetailFragment_MembersInjector(
      javax.inject.Provider<BookDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<YLBookDetailFragment> create(
      javax.inject.Provider<BookDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLBookDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLBookDetailFragment instance) {
    // Whether each call gets a new factory or a shared one depends on the provider's binding, not
    // on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLBookDetailFragment instance,
      BookDetailViewModel.Factory viewModelFactory) {
    // Overwrites any factory already in the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
