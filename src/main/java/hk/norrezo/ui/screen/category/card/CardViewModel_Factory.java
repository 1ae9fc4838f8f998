/*
 * Supplies CardViewModel instances to Dagger from three providers. get() asks each provider for a
 * value and passes the values to newInstance, which calls the view model constructor in the order
 * context, saved state handle, HTTP client. The qualifier metadata records the ApplicationContext
 * and ApiOkHttpClient qualifiers on the injected Context and OkHttpClient. The factory keeps no
 * instance, so each get() yields a new view model.
 */
package hk.norrezo.ui.screen.category.card;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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

  private CardViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CardViewModel get() {
    // Every call resolves all three providers again, so the SavedStateHandle is whatever its
    // provider returns at that moment.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get());
  }

  // The constructor is private, so this is the only way to get a factory; it stores the providers
  // without calling them.
  public static CardViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CardViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider);
  }

  public static CardViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient) {
    return new CardViewModel(applicationContext, savedStateHandle, okHttpClient);
  }
}
