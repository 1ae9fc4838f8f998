/*
 * Builds FamilyPlanActivatedViewModel instances for dependency injection. create captures three
 * providers, and each get call reads the application context, the family plan repository and the
 * maintenance use case from them. It passes those values to newInstance, which calls the view
 * model constructor. Because the constructor is private, create is the only entry point.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.account.familyplan.FamilyPlanAccountMaintenanceUseCase;
import hk.norrezo.ui.screen.account.dialog.family.FamilyPlanRepository;

/**
 * The qualifier metadata names the application-context qualifier, which applies to the Context
 * provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FamilyPlanActivatedViewModel_Factory implements Factory<FamilyPlanActivatedViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<FamilyPlanRepository> repositoryProvider;

  private final Provider<FamilyPlanAccountMaintenanceUseCase> familyPlanAccountMaintenanceUseCaseProvider;

  private FamilyPlanActivatedViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<FamilyPlanAccountMaintenanceUseCase> familyPlanAccountMaintenanceUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.familyPlanAccountMaintenanceUseCaseProvider = familyPlanAccountMaintenanceUseCaseProvider;
  }

  // Builds a fresh view model per call, reading the providers in constructor order.
  @Override
  public FamilyPlanActivatedViewModel get() {
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), familyPlanAccountMaintenanceUseCaseProvider.get());
  }

  public static FamilyPlanActivatedViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<FamilyPlanAccountMaintenanceUseCase> familyPlanAccountMaintenanceUseCaseProvider) {
    return new FamilyPlanActivatedViewModel_Factory(applicationContextProvider, repositoryProvider, familyPlanAccountMaintenanceUseCaseProvider);
  }

  // Needs no providers. The argument order must match the view model constructor: context,
  // repository, then use case.
  public static FamilyPlanActivatedViewModel newInstance(Context applicationContext,
      FamilyPlanRepository repository,
      FamilyPlanAccountMaintenanceUseCase familyPlanAccountMaintenanceUseCase) {
    return new FamilyPlanActivatedViewModel(applicationContext, repository, familyPlanAccountMaintenanceUseCase);
  }
}
