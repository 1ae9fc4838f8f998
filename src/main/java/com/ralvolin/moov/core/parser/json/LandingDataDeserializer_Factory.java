/*
 * Creates LandingDataDeserializer objects for injection. On every get() it asks the held provider
 * for a Config, so each deserializer is built with whatever config the provider returns at that
 * moment. create wraps a given provider in a new factory.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingDataDeserializer_Factory implements Factory<LandingDataDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public LandingDataDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LandingDataDeserializer get() {
    return new LandingDataDeserializer(configProvider.get());
  }

  public static Factory<LandingDataDeserializer> create(
      Provider<BaseDeserializer.Config> configProvider) {
    return new LandingDataDeserializer_Factory(configProvider);
  }
}
