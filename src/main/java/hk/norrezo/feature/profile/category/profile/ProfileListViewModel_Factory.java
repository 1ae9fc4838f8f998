/*
 * Builds ProfileListViewModel instances from five stored providers: saved state handle, HTTP
 * client, action dispatcher, language manager and navigation controller provider. No Context is
 * needed here, so the qualifier metadata lists only ApiOkHttpClient. Each get() resolves every
 * provider and passes the values in constructor order to newInstance. The empty scope metadata
 * means each call produces a fresh view model.
 */
package hk.norrezo.feature.profile.category.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class ProfileListViewModel_Factory implements Factory<ProfileListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the OkHttpClient bound under the ApiOkHttpClient qualifier, the only qualified
   * dependency of this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get(); the parameter order
   * matches create and the view model constructor.
   */
  public ProfileListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ProfileListViewModel get() {
    // Resolves all five providers per call and returns a new ProfileListViewModel each time; an
    // exception from any provider propagates out before construction.
    return newInstance(savedStateHandleProvider.get(), okHttpClientProvider.get(), actionDispatcherProvider.get(), languageManagerProvider.get(), navControllerProvider.get());
  }

  public static ProfileListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new ProfileListViewModel_Factory(savedStateHandleProvider, okHttpClientProvider, actionDispatcherProvider, languageManagerProvider, navControllerProvider);
  }

  /**
   * Static entry point for callers that already hold the five values. Its argument order must
   * track the ProfileListViewModel constructor when that constructor changes.
   */
  public static ProfileListViewModel newInstance(SavedStateHandle savedStateHandle,
      OkHttpClient okHttpClient, ActionDispatcher actionDispatcher,
      LanguageManager languageManager, NavControllerProvider navControllerProvider) {
    return new ProfileListViewModel(savedStateHandle, okHttpClient, actionDispatcher, languageManager, navControllerProvider);
  }
}
