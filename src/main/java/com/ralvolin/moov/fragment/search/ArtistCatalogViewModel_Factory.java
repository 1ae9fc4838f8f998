/*
 * Creates ArtistCatalogViewModel instances for the dependency graph, using an ApiHub taken from
 * the injected provider each time get runs. create builds the factory from that provider, and
 * newInstance is the direct constructor call.
 */
package com.ralvolin.moov.fragment.search;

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
public final class ArtistCatalogViewModel_Factory implements Factory<ArtistCatalogViewModel> {
  private final Provider<ApiHub> apiHubProvider;

  public ArtistCatalogViewModel_Factory(Provider<ApiHub> apiHubProvider) {
    this.apiHubProvider = apiHubProvider;
  }

  @Override
  public ArtistCatalogViewModel get() {
    // No instance is kept here, so every get call produces a new view model.
    return newInstance(apiHubProvider.get());
  }

  public static ArtistCatalogViewModel_Factory create(Provider<ApiHub> apiHubProvider) {
    return new ArtistCatalogViewModel_Factory(apiHubProvider);
  }

  public static ArtistCatalogViewModel newInstance(ApiHub apiHub) {
    return new ArtistCatalogViewModel(apiHub);
  }
}
