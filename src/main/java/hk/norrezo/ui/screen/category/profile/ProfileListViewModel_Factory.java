/*
 * Builds ProfileListViewModel instances for Dagger from four providers supplied once through
 * create. Each get asks every provider for a current value and hands the values to newInstance,
 * which calls the constructor directly, so nothing is cached here. The qualifier annotation
 * records that the Context is the application-context binding and the OkHttpClient is the
 * ApiOkHttpClient binding.
 */
package hk.norrezo.ui.screen.category.profile;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.click.ClickGridUseCase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ProfileListViewModel_Factory implements Factory<ProfileListViewModel> {
  // The providers are held rather than their values, so successive get calls may see different
  // objects when a binding is unscoped.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ClickGridUseCase> clickGridUseCaseProvider;

  // Private, so create is the only way to obtain a factory.
  private ProfileListViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ClickGridUseCase> clickGridUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.clickGridUseCaseProvider = clickGridUseCaseProvider;
  }

  @Override
  public ProfileListViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order Context,
    // SavedStateHandle, OkHttpClient, ClickGridUseCase.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get(), clickGridUseCaseProvider.get());
  }

  public static ProfileListViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ClickGridUseCase> clickGridUseCaseProvider) {
    return new ProfileListViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider, clickGridUseCaseProvider);
  }

  // Builds directly from values already at hand, bypassing the providers; the argument order must
  // match the constructor's.
  public static ProfileListViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient,
      ClickGridUseCase clickGridUseCase) {
    return new ProfileListViewModel(applicationContext, savedStateHandle, okHttpClient, clickGridUseCase);
  }
}
