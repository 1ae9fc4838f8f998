/*
 * Builds GoToTimableUseCase from the application Context, a SessionManager and a LanguageManager.
 * create() stores one provider per dependency. get() resolves them in that order and hands them to
 * newInstance(), which is also usable directly with objects a caller already holds.
 * GoToWebProfileUseCase_Factory in this package asks for a GoToTimableUseCase, so every
 * web-profile use case built there also runs this factory's get() through its provider.
 */
package hk.norrezo.domain.navigation;

import android.content.Context;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GoToTimableUseCase_Factory implements Factory<GoToTimableUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private GoToTimableUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public GoToTimableUseCase get() {
    // Context, then session, then language: the providers are called in the same order as the
    // constructor parameters, and each call yields a new use case.
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get());
  }

  public static GoToTimableUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new GoToTimableUseCase_Factory(applicationContextProvider, sessionManagerProvider, languageManagerProvider);
  }

  public static GoToTimableUseCase newInstance(Context applicationContext,
      SessionManager sessionManager, LanguageManager languageManager) {
    return new GoToTimableUseCase(applicationContext, sessionManager, languageManager);
  }
}
