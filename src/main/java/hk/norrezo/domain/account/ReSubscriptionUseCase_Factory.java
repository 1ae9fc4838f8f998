/*
 * Supplies ReSubscriptionUseCase objects to Dagger from a custom tabs provider and a cookie
 * redirect provider. create keeps the two providers, and each get reads both and passes them via
 * newInstance to the constructor, producing a new instance per call with no caching here.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.AddCookieRedirectUseCase;
import hk.norrezo.domain.CustomTabsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReSubscriptionUseCase_Factory implements Factory<ReSubscriptionUseCase> {
  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  private final Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider;

  private ReSubscriptionUseCase_Factory(Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider) {
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
    this.addCookieRedirectUseCaseProvider = addCookieRedirectUseCaseProvider;
  }

  @Override
  public ReSubscriptionUseCase get() {
    // The custom tabs use case is obtained before the cookie redirect use case, the same order as
    // the constructor parameters.
    return newInstance(customTabsUseCaseProvider.get(), addCookieRedirectUseCaseProvider.get());
  }

  public static ReSubscriptionUseCase_Factory create(
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider) {
    return new ReSubscriptionUseCase_Factory(customTabsUseCaseProvider, addCookieRedirectUseCaseProvider);
  }

  /**
   * Builds the use case directly from two ready dependencies.
   */
  public static ReSubscriptionUseCase newInstance(CustomTabsUseCase customTabsUseCase,
      AddCookieRedirectUseCase addCookieRedirectUseCase) {
    return new ReSubscriptionUseCase(customTabsUseCase, addCookieRedirectUseCase);
  }
}
