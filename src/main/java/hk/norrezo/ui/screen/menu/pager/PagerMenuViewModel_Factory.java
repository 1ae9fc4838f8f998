/*
 * Builds PagerMenuViewModel instances for Dagger. create wraps five providers in a new factory,
 * and each get pulls a fresh value from every provider and hands them to newInstance, which calls
 * the constructor. Nothing is cached between calls. QualifierMetadata lists two qualifiers, the
 * application context and ApiOkHttpClient, which select the Context and OkHttpClient bindings
 * used.
 */
package hk.norrezo.ui.screen.menu.pager;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.click.ClickGridUseCase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class PagerMenuViewModel_Factory implements Factory<PagerMenuViewModel> {
  private final Provider<Context> applicationContextProvider;

  // The handle is requested anew on each get, so every view model receives whatever handle the
  // provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Expects the OkHttpClient bound under the ApiOkHttpClient qualifier, not an unqualified client.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClickGridUseCase> clickGridUseCaseProvider;

  private PagerMenuViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClickGridUseCase> clickGridUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clickGridUseCaseProvider = clickGridUseCaseProvider;
  }

  @Override
  public PagerMenuViewModel get() {
    // Values are fetched in newInstance's order: context, saved state, HTTP client, language
    // manager, click use case.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get(), languageManagerProvider.get(), clickGridUseCaseProvider.get());
  }

  public static PagerMenuViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClickGridUseCase> clickGridUseCaseProvider) {
    return new PagerMenuViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider, languageManagerProvider, clickGridUseCaseProvider);
  }

  // Constructs the view model directly from values the caller has already resolved, without
  // touching any provider.
  public static PagerMenuViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient,
      LanguageManager languageManager, ClickGridUseCase clickGridUseCase) {
    return new PagerMenuViewModel(applicationContext, savedStateHandle, okHttpClient, languageManager, clickGridUseCase);
  }
}
