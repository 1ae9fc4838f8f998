/*
 * Dagger Factory whose create() always returns one shared factory object, while each get() call
 * builds a fresh ModuleDetailDeserializer.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

public final class ModuleDetailDeserializer_Factory implements Factory<ModuleDetailDeserializer> {
  private static final ModuleDetailDeserializer_Factory INSTANCE = new ModuleDetailDeserializer_Factory();

  @Override
  public ModuleDetailDeserializer get() {
    return new ModuleDetailDeserializer();
  }

  public static Factory<ModuleDetailDeserializer> create() {
    return INSTANCE;
  }
}
