/*
 * Builds FamilyPlanRequireOnlineViewModel instances for Dagger/Hilt from two providers: the
 * application context and a SwitchOfflineModeUseCase. The static create method wraps the providers
 * in a factory once. Each get call pulls one value from both providers and passes them to
 * newInstance, which calls the view model constructor.
 */
package hk.norrezo.ui.screen.account.dialog.family.offline;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.SwitchOfflineModeUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FamilyPlanRequireOnlineViewModel_Factory implements Factory<FamilyPlanRequireOnlineViewModel> {
  // Providers are stored instead of values, so the context and use case are resolved on each get
  // call.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider;

  private FamilyPlanRequireOnlineViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.switchOfflineModeUseCaseProvider = switchOfflineModeUseCaseProvider;
  }

  // Every call builds a new view model. Any reuse or scoping comes from the component that holds
  // this factory.
  @Override
  public FamilyPlanRequireOnlineViewModel get() {
    return newInstance(applicationContextProvider.get(), switchOfflineModeUseCaseProvider.get());
  }

  public static FamilyPlanRequireOnlineViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SwitchOfflineModeUseCase> switchOfflineModeUseCaseProvider) {
    return new FamilyPlanRequireOnlineViewModel_Factory(applicationContextProvider, switchOfflineModeUseCaseProvider);
  }

  // Static, so a caller that already has both values can build the view model directly. The
  // argument order must match the constructor.
  public static FamilyPlanRequireOnlineViewModel newInstance(Context applicationContext,
      SwitchOfflineModeUseCase switchOfflineModeUseCase) {
    return new FamilyPlanRequireOnlineViewModel(applicationContext, switchOfflineModeUseCase);
  }
}
