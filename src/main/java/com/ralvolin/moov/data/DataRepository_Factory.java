/*
 * Builds a DataRepository from an App, an ObjectCache and an APIClient, each taken from its own
 * provider. The factory keeps the providers rather than their values, so every get() asks them
 * again and constructs a new repository.
 */
package com.ralvolin.moov.data;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<App> appProvider;

  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<APIClient> apiClientProvider;

  public DataRepository_Factory(
      Provider<App> appProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<APIClient> apiClientProvider) {
    this.appProvider = appProvider;
    this.objectCacheProvider = objectCacheProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DataRepository get() {
    // Providers are read in constructor argument order: app, then cache, then API client.
    return new DataRepository(appProvider.get(), objectCacheProvider.get(), apiClientProvider.get());
  }

  public static Factory<DataRepository> create(
      Provider<App> appProvider,
      Provider<ObjectCache> objectCacheProvider,
      Provider<APIClient> apiClientProvider) {
    return new DataRepository_Factory(appProvider, objectCacheProvider, apiClientProvider);
  }
}
