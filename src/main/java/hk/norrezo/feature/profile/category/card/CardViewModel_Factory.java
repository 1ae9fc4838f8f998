/*
 * Builds CardViewModel instances from five stored providers: application context, saved state
 * handle, HTTP client, language manager and navigation controller provider. The constructor only
 * keeps the providers. Each get() then pulls a value from every provider and passes all five to
 * newInstance, which calls the view model constructor. The qualifier metadata ties the Context to
 * the application-context qualifier and the OkHttpClient to the ApiOkHttpClient qualifier. The
 * empty scope metadata means the factory keeps no instance between calls.
 */
package hk.norrezo.feature.profile.category.card;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  // Nothing is resolved here, so a provider that cannot supply its value fails only when get()
  // runs; the parameter order matches create and must stay aligned with it.
  public CardViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public CardViewModel get() {
    // Every call resolves all five providers in constructor order and builds a new view model, so
    // two calls give two separate CardViewModel objects.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get(), languageManagerProvider.get(), navControllerProvider.get());
  }

  public static CardViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new CardViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider, languageManagerProvider, navControllerProvider);
  }

  // Lets callers that already hold resolved values build the view model without providers; the
  // argument order mirrors the CardViewModel constructor and must change with it.
  public static CardViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient,
      LanguageManager languageManager, NavControllerProvider navControllerProvider) {
    return new CardViewModel(applicationContext, savedStateHandle, okHttpClient, languageManager, navControllerProvider);
  }
}
