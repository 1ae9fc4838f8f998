/*
 * Builds ArtistCategoryDetailViewModel instances for Dagger from three providers: an application
 * Context, a SavedStateHandle and an OkHttpClient. create stores the providers once, and each get
 * call pulls a value from every provider and passes them to newInstance, which calls the view
 * model constructor with the same argument order.
 */
package hk.norrezo.ui.screen.search.global.artist.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
public final class ArtistCategoryDetailViewModel_Factory implements Factory<ArtistCategoryDetailViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ArtistCategoryDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ArtistCategoryDetailViewModel get() {
    // Every call reads all three providers again, so whether two view models share a client or
    // context depends on how those providers are scoped, not on this factory.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get());
  }

  // The constructor is private, so this is the way to obtain a factory; it keeps the providers
  // without calling any of them.
  public static ArtistCategoryDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ArtistCategoryDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider);
  }

  // Static path that skips the providers when the three values are already at hand; argument order
  // must match the view model constructor.
  public static ArtistCategoryDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient) {
    return new ArtistCategoryDetailViewModel(applicationContext, savedStateHandle, okHttpClient);
  }
}
