/*
 * Dagger factory that builds an ArtistRegionListInnerDeserializer on each get(), taking the Config
 * from the supplied provider.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistRegionListInnerDeserializer_Factory
    implements Factory<ArtistRegionListInnerDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public ArtistRegionListInnerDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ArtistRegionListInnerDeserializer get() {
    // The provider is queried on every call, so each new deserializer receives whatever Config the
    // provider yields at that moment.
    return new ArtistRegionListInnerDeserializer(configProvider.get());
  }

  public static Factory<ArtistRegionListInnerDeserializer> create(
      Provider<BaseDeserializer.Config> configProvider) {
    return new ArtistRegionListInnerDeserializer_Factory(configProvider);
  }
}
