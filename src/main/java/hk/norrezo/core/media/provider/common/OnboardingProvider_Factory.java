/*
 * Dagger factory for OnboardingProvider, built from one onboarding repository: create stores its
 * provider, and get fetches the repository and passes it to newInstance, which calls the
 * constructor.
 */
package hk.norrezo.core.media.provider.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.onboarding.OnboardingRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingProvider_Factory implements Factory<OnboardingProvider> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private OnboardingProvider_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  // Builds a new OnboardingProvider on every call; whether the repository is shared depends on the
  // provider passed to create.
  @Override
  public OnboardingProvider get() {
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static OnboardingProvider_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingProvider_Factory(onboardingRepositoryProvider);
  }

  // Skips the Provider wrapper for callers that already hold a repository; no null check is made.
  public static OnboardingProvider newInstance(OnboardingRepository onboardingRepository) {
    return new OnboardingProvider(onboardingRepository);
  }
}
