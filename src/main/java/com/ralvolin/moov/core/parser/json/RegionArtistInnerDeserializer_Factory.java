/*
 * Dagger Factory that returns a single shared factory from create(); each get() call makes a new
 * RegionArtistInnerDeserializer with no arguments.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class RegionArtistInnerDeserializer_Factory implements Factory<RegionArtistInnerDeserializer> {
  private static final RegionArtistInnerDeserializer_Factory INSTANCE = new RegionArtistInnerDeserializer_Factory();

  @Override
  public RegionArtistInnerDeserializer get() {
    return new RegionArtistInnerDeserializer();
  }

  public static Factory<RegionArtistInnerDeserializer> create() {
    return INSTANCE;
  }
}
