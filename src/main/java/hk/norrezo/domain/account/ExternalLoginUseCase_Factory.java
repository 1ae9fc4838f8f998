/*
 * Creates ExternalLoginUseCase objects for Dagger from five providers: the member check, cookie
 * redirect, navigation, static deeplink and preferences dependencies. create wraps the providers
 * in a factory, get draws one value from each in that order, and newInstance hands them to the
 * ExternalLoginUseCase constructor. Nothing is cached, so each get gives a new use case.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.domain.AddCookieRedirectUseCase;
import hk.norrezo.domain.RequireMemberUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;
import hk.norrezo.domain.navigation.StaticDeeplinkUseCase;

/**
 * No scope and no qualifiers are recorded, so all five dependencies come from their plain type
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalLoginUseCase_Factory implements Factory<ExternalLoginUseCase> {
  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private final Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<StaticDeeplinkUseCase> staticDeeplinkUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Reached only through create. The five providers are kept as passed, unchecked, and a null one
   * surfaces as a NullPointerException on the first get.
   */
  private ExternalLoginUseCase_Factory(Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<StaticDeeplinkUseCase> staticDeeplinkUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
    this.addCookieRedirectUseCaseProvider = addCookieRedirectUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.staticDeeplinkUseCaseProvider = staticDeeplinkUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ExternalLoginUseCase get() {
    // Arguments are evaluated left to right, so requireMember is provided first and preferences
    // last. Reordering the constructor's parameters would need the same reordering here and in
    // newInstance.
    return newInstance(requireMemberUseCaseProvider.get(), addCookieRedirectUseCaseProvider.get(), navigationUseCaseProvider.get(), staticDeeplinkUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ExternalLoginUseCase_Factory create(
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<StaticDeeplinkUseCase> staticDeeplinkUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ExternalLoginUseCase_Factory(requireMemberUseCaseProvider, addCookieRedirectUseCaseProvider, navigationUseCaseProvider, staticDeeplinkUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Calls the constructor with ready objects and no providers.
   */
  public static ExternalLoginUseCase newInstance(RequireMemberUseCase requireMemberUseCase,
      AddCookieRedirectUseCase addCookieRedirectUseCase, NavigationUseCase navigationUseCase,
      StaticDeeplinkUseCase staticDeeplinkUseCase, PreferencesRepository preferencesRepository) {
    return new ExternalLoginUseCase(requireMemberUseCase, addCookieRedirectUseCase, navigationUseCase, staticDeeplinkUseCase, preferencesRepository);
  }
}
