/*
 * Supplies an APIClient by reading an API, an APIClientCompat and a SessionCookiesStore from their
 * providers and passing them to NetworkModule.provideAPIClient. Nothing is cached here: every get
 * call asks all three providers again, so any sharing of the resulting client comes from how those
 * providers and the module behave. The static provideAPIClient can be called without a factory
 * instance and applies the same non-null rule.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.network.SessionCookiesStore;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPIClientFactory implements Factory<APIClient> {
  private final NetworkModule module;

  private final Provider<API> apiProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<SessionCookiesStore> sessionCookiesStoreProvider;

  public NetworkModule_ProvideAPIClientFactory(
      NetworkModule module,
      Provider<API> apiProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<SessionCookiesStore> sessionCookiesStoreProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.sessionCookiesStoreProvider = sessionCookiesStoreProvider;
  }

  @Override
  public APIClient get() {
    // Provider values are resolved in argument order: API first, then APIClientCompat, then
    // SessionCookiesStore. If an earlier one throws, the later ones are never asked.
    return provideAPIClient(
        module,
        apiProvider.get(),
        apiClientCompatProvider.get(),
        sessionCookiesStoreProvider.get());
  }

  public static NetworkModule_ProvideAPIClientFactory create(
      NetworkModule module,
      Provider<API> apiProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<SessionCookiesStore> sessionCookiesStoreProvider) {
    return new NetworkModule_ProvideAPIClientFactory(
        module,
        apiProvider,
        apiClientCompatProvider,
        sessionCookiesStoreProvider);
  }

  public static APIClient provideAPIClient(
      NetworkModule module,
      API api,
      APIClientCompat apiClientCompat,
      SessionCookiesStore sessionCookiesStore) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAPIClient(api, apiClientCompat, sessionCookiesStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
