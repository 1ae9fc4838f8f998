/*
 * Supplies WebViewInterceptUseCase through a Dagger Factory. create stores three providers. Each
 * get() pulls one value from each, in field order, and passes them to newInstance, which calls the
 * constructor directly. newInstance is static, so code holding ready-made dependencies can build
 * the use case without providers.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.AddCookieRedirectUseCase;
import hk.norrezo.domain.navigation.StartActivityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewInterceptUseCase_Factory implements Factory<WebViewInterceptUseCase> {
  private final Provider<LetsMoovUseCase> letsMoovUseCaseProvider;

  private final Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider;

  private final Provider<StartActivityUseCase> startActivityUseCaseProvider;

  private WebViewInterceptUseCase_Factory(Provider<LetsMoovUseCase> letsMoovUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider) {
    this.letsMoovUseCaseProvider = letsMoovUseCaseProvider;
    this.addCookieRedirectUseCaseProvider = addCookieRedirectUseCaseProvider;
    this.startActivityUseCaseProvider = startActivityUseCaseProvider;
  }

  /**
   * Each call builds a new use case. Dependencies are shared only if their providers return shared
   * instances.
   */
  @Override
  public WebViewInterceptUseCase get() {
    return newInstance(letsMoovUseCaseProvider.get(), addCookieRedirectUseCaseProvider.get(), startActivityUseCaseProvider.get());
  }

  public static WebViewInterceptUseCase_Factory create(
      Provider<LetsMoovUseCase> letsMoovUseCaseProvider,
      Provider<AddCookieRedirectUseCase> addCookieRedirectUseCaseProvider,
      Provider<StartActivityUseCase> startActivityUseCaseProvider) {
    return new WebViewInterceptUseCase_Factory(letsMoovUseCaseProvider, addCookieRedirectUseCaseProvider, startActivityUseCaseProvider);
  }

  /**
   * Parameters are passed through in the constructor's order. Reordering them here, or in the
   * constructor alone, would wire the wrong dependency or fail to build.
   */
  public static WebViewInterceptUseCase newInstance(LetsMoovUseCase letsMoovUseCase,
      AddCookieRedirectUseCase addCookieRedirectUseCase,
      StartActivityUseCase startActivityUseCase) {
    return new WebViewInterceptUseCase(letsMoovUseCase, addCookieRedirectUseCase, startActivityUseCase);
  }
}
