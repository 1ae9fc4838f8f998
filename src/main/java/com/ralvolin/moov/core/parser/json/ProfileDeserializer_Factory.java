/*
 * Dagger Factory that builds each ProfileDeserializer from a Config provider; create() returns a
 * new factory wrapping the given provider.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDeserializer_Factory implements Factory<ProfileDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public ProfileDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ProfileDeserializer get() {
    // The provider is asked for a Config on every get() call, so each deserializer receives
    // whatever Config the provider supplies at that moment.
    return new ProfileDeserializer(configProvider.get());
  }

  public static Factory<ProfileDeserializer> create(Provider<BaseDeserializer.Config> configProvider) {
    return new ProfileDeserializer_Factory(configProvider);
  }
}
