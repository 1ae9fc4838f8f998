/*
 * Dagger Factory whose create() returns one shared factory, while get() builds a new
 * RefreshProductDeserializer on each call.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class RefreshProductDeserializer_Factory implements Factory<RefreshProductDeserializer> {
  private static final RefreshProductDeserializer_Factory INSTANCE = new RefreshProductDeserializer_Factory();

  @Override
  public RefreshProductDeserializer get() {
    return new RefreshProductDeserializer();
  }

  public static Factory<RefreshProductDeserializer> create() {
    return INSTANCE;
  }
}
