/*
 * Creates RegionArtistPagerViewModel instances for the dependency graph from a SavedStateHandle
 * and an ApiHub, each taken from its provider when get is called. create wraps the two providers
 * in a new factory, and newInstance is the plain constructor call that get forwards to. Nothing is
 * cached, so each get yields a new view model.
 */
package com.ralvolin.moov.feature.region;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.di.ApiHub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionArtistPagerViewModel_Factory implements Factory<RegionArtistPagerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApiHub> apiHubProvider;

  public RegionArtistPagerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiHub> apiHubProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiHubProvider = apiHubProvider;
  }

  @Override
  public RegionArtistPagerViewModel get() {
    // Both providers are read on every call, SavedStateHandle first, and their results are passed
    // unchanged to the constructor.
    return newInstance(savedStateHandleProvider.get(), apiHubProvider.get());
  }

  public static RegionArtistPagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ApiHub> apiHubProvider) {
    return new RegionArtistPagerViewModel_Factory(savedStateHandleProvider, apiHubProvider);
  }

  public static RegionArtistPagerViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiHub apiHub) {
    return new RegionArtistPagerViewModel(savedStateHandle, apiHub);
  }
}
