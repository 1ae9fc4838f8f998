/*
 * Builds PagerMenuViewModel instances for the dependency graph. Each get() call asks four
 * providers for a SavedStateHandle, an OkHttpClient, a LanguageManager and an ActionDispatcher,
 * then passes them to the view model constructor. The providers are kept from construction, so the
 * dependencies are resolved on every call rather than captured once. The static create and
 * newInstance let callers build the factory, or the view model itself, without going through an
 * existing instance.
 */
package hk.norrezo.feature.profile.menu.pager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class PagerMenuViewModel_Factory implements Factory<PagerMenuViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public PagerMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public PagerMenuViewModel get() {
    // Each call yields a new view model, and the providers are queried left to right in
    // constructor parameter order.
    return newInstance(savedStateHandleProvider.get(), okHttpClientProvider.get(), languageManagerProvider.get(), actionDispatcherProvider.get());
  }

  public static PagerMenuViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new PagerMenuViewModel_Factory(savedStateHandleProvider, okHttpClientProvider, languageManagerProvider, actionDispatcherProvider);
  }

  public static PagerMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      OkHttpClient okHttpClient, LanguageManager languageManager,
      ActionDispatcher actionDispatcher) {
    return new PagerMenuViewModel(savedStateHandle, okHttpClient, languageManager, actionDispatcher);
  }
}
