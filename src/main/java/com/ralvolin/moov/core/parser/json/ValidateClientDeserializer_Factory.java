/*
 * A factory that builds ValidateClientDeserializer objects from a provided
 * BaseDeserializer.Config. Each get() asks the config provider again and returns a new
 * deserializer. create() only wraps a provider in a factory.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateClientDeserializer_Factory
    implements Factory<ValidateClientDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public ValidateClientDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ValidateClientDeserializer get() {
    return new ValidateClientDeserializer(configProvider.get());
  }

  public static Factory<ValidateClientDeserializer> create(
      Provider<BaseDeserializer.Config> configProvider) {
    return new ValidateClientDeserializer_Factory(configProvider);
  }
}
