/*
 * Supplies CheckoutContentDeserializer instances for dependency injection. Each get() call asks
 * the held provider for a Config and builds a new deserializer, so nothing is cached between
 * calls. create wraps a given provider in a new factory.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutContentDeserializer_Factory implements Factory<CheckoutContentDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public CheckoutContentDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CheckoutContentDeserializer get() {
    return new CheckoutContentDeserializer(configProvider.get());
  }

  public static Factory<CheckoutContentDeserializer> create(
      Provider<BaseDeserializer.Config> configProvider) {
    return new CheckoutContentDeserializer_Factory(configProvider);
  }
}
