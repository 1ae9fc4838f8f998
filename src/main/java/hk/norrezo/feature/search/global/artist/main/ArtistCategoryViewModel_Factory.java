/*
 * Builds ArtistCategoryViewModel instances from three providers: an OkHttpClient, a
 * LanguageManager and a NavControllerProvider, with no SavedStateHandle among them. Every get()
 * resolves the three dependencies at call time and constructs a new view model. create wraps the
 * providers in a factory, and newInstance builds the view model from values that are already
 * resolved.
 */
package hk.norrezo.feature.search.global.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class ArtistCategoryViewModel_Factory implements Factory<ArtistCategoryViewModel> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public ArtistCategoryViewModel_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ArtistCategoryViewModel get() {
    // Providers are queried in constructor order, and any exception they raise propagates
    // unchanged.
    return newInstance(okHttpClientProvider.get(), languageManagerProvider.get(), navControllerProvider.get());
  }

  public static ArtistCategoryViewModel_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new ArtistCategoryViewModel_Factory(okHttpClientProvider, languageManagerProvider, navControllerProvider);
  }

  public static ArtistCategoryViewModel newInstance(OkHttpClient okHttpClient,
      LanguageManager languageManager, NavControllerProvider navControllerProvider) {
    return new ArtistCategoryViewModel(okHttpClient, languageManager, navControllerProvider);
  }
}
