/*
 * Dagger Factory that always returns the same factory from create(); every get() call constructs a
 * new RegionArtistDeserializer.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class RegionArtistDeserializer_Factory implements Factory<RegionArtistDeserializer> {
  private static final RegionArtistDeserializer_Factory INSTANCE = new RegionArtistDeserializer_Factory();

  @Override
  public RegionArtistDeserializer get() {
    return new RegionArtistDeserializer();
  }

  public static Factory<RegionArtistDeserializer> create() {
    return INSTANCE;
  }
}
