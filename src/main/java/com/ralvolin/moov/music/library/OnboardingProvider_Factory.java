/*
 * Supplies OnboardingProvider objects through the Factory interface. get resolves an
 * OnboardingRepository and a ProductRepository from their providers, in that order, and passes
 * them to newInstance, which runs the constructor. create and newInstance cover building from
 * providers or from resolved values.
 */
package com.ralvolin.moov.music.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.feature.onboarding.OnboardingRepository;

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
public final class OnboardingProvider_Factory implements Factory<OnboardingProvider> {
  // Stored unresolved with the product repository provider, so neither repository is obtained
  // until get runs.
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public OnboardingProvider_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Returns a new OnboardingProvider on every call. The factory keeps no instance, so any reuse of
  // the repositories comes from their own bindings.
  @Override
  public OnboardingProvider get() {
    return newInstance(onboardingRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static OnboardingProvider_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new OnboardingProvider_Factory(onboardingRepositoryProvider, productRepositoryProvider);
  }

  public static OnboardingProvider newInstance(OnboardingRepository onboardingRepository,
      ProductRepository productRepository) {
    return new OnboardingProvider(onboardingRepository, productRepository);
  }
}
