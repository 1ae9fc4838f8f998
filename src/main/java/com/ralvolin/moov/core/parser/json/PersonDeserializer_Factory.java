/*
 * Dagger Factory for PersonDeserializer; create() always returns the same factory, and each get()
 * call constructs a new deserializer with no arguments.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class PersonDeserializer_Factory implements Factory<PersonDeserializer> {
  private static final PersonDeserializer_Factory INSTANCE = new PersonDeserializer_Factory();

  @Override
  public PersonDeserializer get() {
    return new PersonDeserializer();
  }

  public static Factory<PersonDeserializer> create() {
    return INSTANCE;
  }
}
