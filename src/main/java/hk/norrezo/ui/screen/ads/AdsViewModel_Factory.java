/*
 * Builds AdsViewModel instances from three providers: an application Context, a SavedStateHandle
 * and a SplashAdsRepository. create stores the providers. get pulls one value from each and passes
 * them in order to newInstance, which calls the AdsViewModel constructor. newInstance can also be
 * called with values already in hand.
 */
package hk.norrezo.ui.screen.ads;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.ui.screen.ads.source.SplashAdsRepository;

/**
 * Only the Context is qualified, as the application context; the handle and repository are bound
 * by plain type.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SplashAdsRepository> splashAdsRepositoryProvider;

  private AdsViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SplashAdsRepository> splashAdsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.splashAdsRepositoryProvider = splashAdsRepositoryProvider;
  }

  @Override
  public AdsViewModel get() {
    // Every provider is queried on each call, so whether the handle or repository is shared across
    // view models depends on how each is bound.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), splashAdsRepositoryProvider.get());
  }

  public static AdsViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SplashAdsRepository> splashAdsRepositoryProvider) {
    return new AdsViewModel_Factory(applicationContextProvider, savedStateHandleProvider, splashAdsRepositoryProvider);
  }

  public static AdsViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, SplashAdsRepository splashAdsRepository) {
    return new AdsViewModel(applicationContext, savedStateHandle, splashAdsRepository);
  }
}
