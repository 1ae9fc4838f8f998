/*
 * Supplies SplashAdsUseCase objects built from a SplashAdsRepository and a NavigationUseCase.
 * create() stores the two providers, and get() resolves both on every call before handing them to
 * newInstance(). The NavigationUseCase has its own factory in the navigation package, which needs
 * nine dependencies, so one get() here can pull in a large part of the navigation graph.
 */
package hk.norrezo.domain.general;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.navigation.NavigationUseCase;
import hk.norrezo.ui.screen.ads.source.SplashAdsRepository;

/**
 * No scope is recorded, so nothing here caches the use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SplashAdsUseCase_Factory implements Factory<SplashAdsUseCase> {
  private final Provider<SplashAdsRepository> splashAdsRepositoryProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private SplashAdsUseCase_Factory(Provider<SplashAdsRepository> splashAdsRepositoryProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.splashAdsRepositoryProvider = splashAdsRepositoryProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public SplashAdsUseCase get() {
    // The repository is resolved before the navigation use case. If either provider throws, get()
    // fails before any SplashAdsUseCase is created.
    return newInstance(splashAdsRepositoryProvider.get(), navigationUseCaseProvider.get());
  }

  public static SplashAdsUseCase_Factory create(
      Provider<SplashAdsRepository> splashAdsRepositoryProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new SplashAdsUseCase_Factory(splashAdsRepositoryProvider, navigationUseCaseProvider);
  }

  public static SplashAdsUseCase newInstance(SplashAdsRepository splashAdsRepository,
      NavigationUseCase navigationUseCase) {
    return new SplashAdsUseCase(splashAdsRepository, navigationUseCase);
  }
}
