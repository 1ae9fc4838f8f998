/*
 * Builds ArtistCategoryDetailViewModel instances. On every call, get() draws a SavedStateHandle,
 * an OkHttpClient and a NavControllerProvider from its three providers and hands them to the
 * constructor, so each call returns a new view model. create builds the factory from the
 * providers, and newInstance builds the view model from values that are already resolved.
 */
package hk.norrezo.feature.search.global.artist.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class ArtistCategoryDetailViewModel_Factory implements Factory<ArtistCategoryDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public ArtistCategoryDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ArtistCategoryDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), okHttpClientProvider.get(), navControllerProvider.get());
  }

  public static ArtistCategoryDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new ArtistCategoryDetailViewModel_Factory(savedStateHandleProvider, okHttpClientProvider, navControllerProvider);
  }

  public static ArtistCategoryDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      OkHttpClient okHttpClient, NavControllerProvider navControllerProvider) {
    // Arguments must stay in the constructor's order; all three types differ, so a mismatch fails
    // to compile.
    return new ArtistCategoryDetailViewModel(savedStateHandle, okHttpClient, navControllerProvider);
  }
}
