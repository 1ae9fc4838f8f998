/*
 * Dagger factory that builds a StaticDeeplinkUseCase from three providers, one each for
 * GoToRootUseCase, NavigationUseCase and FamilyPlanDynamicUseCase. create stores the providers,
 * and each get call pulls a value from every provider and passes them to newInstance, which calls
 * the constructor in that same order. newInstance can also be called directly with ready
 * instances, without going through the providers.
 */
package hk.norrezo.domain.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.account.familyplan.FamilyPlanDynamicUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StaticDeeplinkUseCase_Factory implements Factory<StaticDeeplinkUseCase> {
  private final Provider<GoToRootUseCase> goToRootUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<FamilyPlanDynamicUseCase> familyPlanDynamicUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private StaticDeeplinkUseCase_Factory(Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<FamilyPlanDynamicUseCase> familyPlanDynamicUseCaseProvider) {
    this.goToRootUseCaseProvider = goToRootUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.familyPlanDynamicUseCaseProvider = familyPlanDynamicUseCaseProvider;
  }

  /**
   * No caching here: every call constructs a new StaticDeeplinkUseCase, and whether the three
   * dependencies are shared depends on how their providers are scoped.
   */
  @Override
  public StaticDeeplinkUseCase get() {
    return newInstance(goToRootUseCaseProvider.get(), navigationUseCaseProvider.get(), familyPlanDynamicUseCaseProvider.get());
  }

  public static StaticDeeplinkUseCase_Factory create(Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<FamilyPlanDynamicUseCase> familyPlanDynamicUseCaseProvider) {
    return new StaticDeeplinkUseCase_Factory(goToRootUseCaseProvider, navigationUseCaseProvider, familyPlanDynamicUseCaseProvider);
  }

  public static StaticDeeplinkUseCase newInstance(GoToRootUseCase goToRootUseCase,
      NavigationUseCase navigationUseCase, FamilyPlanDynamicUseCase familyPlanDynamicUseCase) {
    return new StaticDeeplinkUseCase(goToRootUseCase, navigationUseCase, familyPlanDynamicUseCase);
  }
}
