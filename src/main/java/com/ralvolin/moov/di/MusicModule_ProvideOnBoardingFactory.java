package com.ralvolin.moov.di;

import com.ralvolin.moov.music.provider.OnboardingProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.feature.onboarding.OnboardingRepository;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicModule_ProvideOnBoardingFactory implements Factory<OnboardingProvider> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public MusicModule_ProvideOnBoardingFactory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public OnboardingProvider get() {
    return provideOnBoarding(onboardingRepositoryProvider.get());
  }

  public static MusicModule_ProvideOnBoardingFactory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new MusicModule_ProvideOnBoardingFactory(onboardingRepositoryProvider);
  }

  public static OnboardingProvider provideOnBoarding(OnboardingRepository onboardingRepository) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideOnBoarding(onboardingRepository));
  }
}
