package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

/**
 * Stateless factory that shares one instance and builds a new deserializer on each get().
 */
public final class CannedLyricsInnerDeserializer_Factory implements Factory<CannedLyricsInnerDeserializer> {
  private static final CannedLyricsInnerDeserializer_Factory INSTANCE =
      new CannedLyricsInnerDeserializer_Factory();

  @Override
  public CannedLyricsInnerDeserializer get() {
    return new CannedLyricsInnerDeserializer();
  }

  public static Factory<CannedLyricsInnerDeserializer> create() {
    return INSTANCE;
  }
}
