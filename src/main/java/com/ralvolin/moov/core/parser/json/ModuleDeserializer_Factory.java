/*
 * Creates ModuleDeserializer instances for injection. It pulls a Config from the held provider on
 * every get(), so each deserializer is built with the config current at that call. create wraps a
 * given provider in a new factory.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDeserializer_Factory implements Factory<ModuleDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public ModuleDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ModuleDeserializer get() {
    return new ModuleDeserializer(configProvider.get());
  }

  public static Factory<ModuleDeserializer> create(Provider<BaseDeserializer.Config> configProvider) {
    return new ModuleDeserializer_Factory(configProvider);
  }
}
