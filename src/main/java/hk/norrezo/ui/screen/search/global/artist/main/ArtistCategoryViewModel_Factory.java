/*
 * Builds ArtistCategoryViewModel instances for Dagger from three providers: an application
 * Context, an OkHttpClient and a LanguageManager. create stores the providers once, and each get
 * call pulls a value from every provider and passes them to newInstance, which calls the view
 * model constructor with the same argument order.
 */
package hk.norrezo.ui.screen.search.global.artist.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"})
@DaggerGenerated
public final class ArtistCategoryViewModel_Factory implements Factory<ArtistCategoryViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private ArtistCategoryViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ArtistCategoryViewModel get() {
    // Every call reads all three providers again, so sharing of the client, context or language
    // manager depends on their own scoping, not on this factory.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), languageManagerProvider.get());
  }

  // The constructor is private, so this is the way to obtain a factory; the providers are stored
  // without being called.
  public static ArtistCategoryViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ArtistCategoryViewModel_Factory(applicationContextProvider, okHttpClientProvider, languageManagerProvider);
  }

  // Static path for callers that already hold the three values; argument order must match the view
  // model constructor.
  public static ArtistCategoryViewModel newInstance(Context applicationContext,
      OkHttpClient okHttpClient, LanguageManager languageManager) {
    return new ArtistCategoryViewModel(applicationContext, okHttpClient, languageManager);
  }
}
