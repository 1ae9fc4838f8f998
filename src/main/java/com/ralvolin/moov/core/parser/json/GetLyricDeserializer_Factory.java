/*
 * Shared stateless factory whose get() builds a fresh GetLyricDeserializer on every call. create
 * always returns that same factory instance.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class GetLyricDeserializer_Factory implements Factory<GetLyricDeserializer> {
  private static final GetLyricDeserializer_Factory INSTANCE = new GetLyricDeserializer_Factory();

  @Override
  public GetLyricDeserializer get() {
    return new GetLyricDeserializer();
  }

  public static Factory<GetLyricDeserializer> create() {
    return INSTANCE;
  }
}
