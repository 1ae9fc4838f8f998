/*
 * Hands out a new ContentDeserializer on each get(). The deserializer needs no dependencies, so
 * create always returns one shared, stateless factory.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class ContentDeserializer_Factory implements Factory<ContentDeserializer> {
  private static final ContentDeserializer_Factory INSTANCE = new ContentDeserializer_Factory();

  @Override
  public ContentDeserializer get() {
    return new ContentDeserializer();
  }

  public static Factory<ContentDeserializer> create() {
    return INSTANCE;
  }
}
