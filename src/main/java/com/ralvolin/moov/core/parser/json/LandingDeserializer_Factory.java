/*
 * Shared stateless factory. get() builds a new LandingDeserializer on each call, and create
 * returns the one static instance.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class LandingDeserializer_Factory implements Factory<LandingDeserializer> {
  private static final LandingDeserializer_Factory INSTANCE = new LandingDeserializer_Factory();

  @Override
  public LandingDeserializer get() {
    return new LandingDeserializer();
  }

  public static Factory<LandingDeserializer> create() {
    return INSTANCE;
  }
}
