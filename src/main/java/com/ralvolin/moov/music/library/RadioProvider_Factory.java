/*
 * Supplies RadioProvider objects through the Factory interface, resolving a RadioRepository from
 * its provider whenever get runs and constructing the result through newInstance.
 */
package com.ralvolin.moov.music.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.RadioRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadioProvider_Factory implements Factory<RadioProvider> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  public RadioProvider_Factory(Provider<RadioRepository> radioRepositoryProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  // Each call builds a new RadioProvider. The repository is requested at that moment, so whether
  // results share it depends on its binding's scope.
  @Override
  public RadioProvider get() {
    return newInstance(radioRepositoryProvider.get());
  }

  public static RadioProvider_Factory create(Provider<RadioRepository> radioRepositoryProvider) {
    return new RadioProvider_Factory(radioRepositoryProvider);
  }

  public static RadioProvider newInstance(RadioRepository radioRepository) {
    return new RadioProvider(radioRepository);
  }
}
