/*
 * A factory that builds WebProfileDeserializer objects from a provided BaseDeserializer.Config.
 * Each get() reads the config provider again and returns a new instance, and create() only wraps
 * the provider.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebProfileDeserializer_Factory implements Factory<WebProfileDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public WebProfileDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public WebProfileDeserializer get() {
    return new WebProfileDeserializer(configProvider.get());
  }

  public static Factory<WebProfileDeserializer> create(
      Provider<BaseDeserializer.Config> configProvider) {
    return new WebProfileDeserializer_Factory(configProvider);
  }
}
