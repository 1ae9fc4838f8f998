/*
 * Dagger factory for CannedLyricsDeserializer: create() returns one shared factory, and each get()
 * returns a new deserializer using the fallback config.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class CannedLyricsDeserializer_Factory implements Factory<CannedLyricsDeserializer> {
  private static final CannedLyricsDeserializer_Factory INSTANCE =
      new CannedLyricsDeserializer_Factory();

  @Override
  public CannedLyricsDeserializer get() {
    return new CannedLyricsDeserializer();
  }

  public static Factory<CannedLyricsDeserializer> create() {
    return INSTANCE;
  }
}
