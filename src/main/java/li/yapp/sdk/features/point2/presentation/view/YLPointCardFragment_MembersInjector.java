/*
 * Fills three fields of YLPointCardFragment: the point-card repository, the CookieManager and the
 * assisted factory for YLPointCardViewModel. injectMembers pulls one value from each provider and
 * passes it to the matching static setter, which writes the field directly. Each static setter can
 * also be used alone to set one field without an injector instance. The fields are written in a
 * fixed order: repository, then cookie manager, then view-model factory. If a provider throws, the
 * fields before it stay set and the later ones are left untouched.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.webkit.CookieManager;

import dagger.MembersInjector;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import javax.inject.Provider;

public final class YLPointCardFragment_MembersInjector implements MembersInjector<YLPointCardFragment> {
  public final Provider<YLPointCardRepository> repositoryProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public final Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider;

  public YLPointCardFragment_MembersInjector(Provider<YLPointCardRepository> repositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.pointCardViewModelAssistedFactoryProvider = pointCardViewModelAssistedFactoryProvider;
  }

  public static MembersInjector<YLPointCardFragment> create(
      Provider<YLPointCardRepository> repositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<YLPointCardViewModel.Factory> pointCardViewModelAssistedFactoryProvider) {
    return new YLPointCardFragment_MembersInjector(repositoryProvider, cookieManagerProvider, pointCardViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(YLPointCardFragment instance) {
    // Every provider is queried on each injectMembers call. Whether the fragment receives shared
    // or fresh objects is therefore decided by the providers passed to create.
    injectRepository(instance, repositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectPointCardViewModelAssistedFactory(instance, pointCardViewModelAssistedFactoryProvider.get());
  }

  public static void injectRepository(YLPointCardFragment instance, YLPointCardRepository repository) {
    instance.repository = repository;
  }

  public static void injectCookieManager(YLPointCardFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectPointCardViewModelAssistedFactory(YLPointCardFragment instance,
      YLPointCardViewModel.Factory pointCardViewModelAssistedFactory) {
    instance.pointCardViewModelAssistedFactory = pointCardViewModelAssistedFactory;
  }
}
