/*
 * Dagger factory that creates a CategoryListDeserializer on each get(), with the Config taken from
 * the supplied provider at that moment.
 */
package com.ralvolin.moov.core.parser.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListDeserializer_Factory implements Factory<CategoryListDeserializer> {
  private final Provider<BaseDeserializer.Config> configProvider;

  public CategoryListDeserializer_Factory(Provider<BaseDeserializer.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CategoryListDeserializer get() {
    // Nothing is cached, so a change in what the provider yields reaches every later instance.
    return new CategoryListDeserializer(configProvider.get());
  }

  public static Factory<CategoryListDeserializer> create(
      Provider<BaseDeserializer.Config> configProvider) {
    return new CategoryListDeserializer_Factory(configProvider);
  }
}
