/*
 * Dagger factory for CheckShareDeserializer: create() returns one shared factory, and each get()
 * builds a new deserializer with the fallback config.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class CheckShareDeserializer_Factory implements Factory<CheckShareDeserializer> {
  private static final CheckShareDeserializer_Factory INSTANCE = new CheckShareDeserializer_Factory();

  @Override
  public CheckShareDeserializer get() {
    return new CheckShareDeserializer();
  }

  public static Factory<CheckShareDeserializer> create() {
    return INSTANCE;
  }
}
