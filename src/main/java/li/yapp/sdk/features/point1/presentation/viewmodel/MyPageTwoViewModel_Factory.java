/*
 * Builds MyPageTwoViewModel from one value the caller passes and one that is injected.
 * get(useCaseName) takes the string from the caller, fetches a PointCard1UseCase from the provider
 * on each call, and passes both to the constructor through newInstance.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import li.yapp.sdk.features.point1.domain.PointCard1UseCase;

import javax.inject.Provider;

public final class MyPageTwoViewModel_Factory {
  public final Provider<PointCard1UseCase> useCaseProvider;

  public MyPageTwoViewModel_Factory(Provider<PointCard1UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public MyPageTwoViewModel get(String useCaseName) {
    return newInstance(useCaseName, useCaseProvider.get());
  }

  public static MyPageTwoViewModel_Factory create(Provider<PointCard1UseCase> useCaseProvider) {
    return new MyPageTwoViewModel_Factory(useCaseProvider);
  }

  public static MyPageTwoViewModel newInstance(String useCaseName, PointCard1UseCase useCase) {
    return new MyPageTwoViewModel(useCaseName, useCase);
  }
}
