/*
 * A Dagger factory that builds a new TherapyProfileDeserializer on every get call. The config is
 * taken from the provider at that call, not when the factory is created. The static create method
 * only wraps the constructor and caches nothing.
 */
package com.ralvolin.moov.fragment.therapy;

import com.ralvolin.moov.core.parser.json.BaseDeserializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyProfileDeserializer_Factory implements Factory<TherapyProfileDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public TherapyProfileDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TherapyProfileDeserializer get() {
    return new TherapyProfileDeserializer(
        configProvider.get());
  }

  public static Factory<TherapyProfileDeserializer> create(Provider<BaseDeserializer.Config> configProvider) {
    return new TherapyProfileDeserializer_Factory(configProvider);
  }
}
