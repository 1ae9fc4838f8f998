/*
 * Dagger Factory that constructs each ProfileListDeserializer with a Config taken from the wrapped
 * provider; create() returns a new factory per provider.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListDeserializer_Factory implements Factory<ProfileListDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public ProfileListDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ProfileListDeserializer get() {
    // configProvider.get() runs on every call, so a new deserializer always receives the Config
    // the provider returns at that time.
    return new ProfileListDeserializer(configProvider.get());
  }

  public static Factory<ProfileListDeserializer> create(Provider<BaseDeserializer.Config> configProvider) {
    return new ProfileListDeserializer_Factory(configProvider);
  }
}
