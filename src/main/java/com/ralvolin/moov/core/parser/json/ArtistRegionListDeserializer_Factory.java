/*
 * Dagger factory for ArtistRegionListDeserializer: create() returns one shared factory, and each
 * get() builds a new deserializer with the fallback config.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class ArtistRegionListDeserializer_Factory implements Factory<ArtistRegionListDeserializer> {
  private static final ArtistRegionListDeserializer_Factory INSTANCE =
      new ArtistRegionListDeserializer_Factory();

  @Override
  public ArtistRegionListDeserializer get() {
    return new ArtistRegionListDeserializer();
  }

  public static Factory<ArtistRegionListDeserializer> create() {
    return INSTANCE;
  }
}
