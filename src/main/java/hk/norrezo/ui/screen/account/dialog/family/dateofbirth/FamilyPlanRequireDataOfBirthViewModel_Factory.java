/*
 * Builds FamilyPlanRequireDataOfBirthViewModel instances for Dagger/Hilt from four providers: the
 * application context, a SavedStateHandle, the family plan repository and a WorkManagerProvider.
 * The static create method wraps the providers in a factory once. Each later get call pulls one
 * value from every provider and passes them to newInstance, which calls the view model
 * constructor. QualifierMetadata records that the Context is the application-qualified one.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.ui.screen.account.dialog.family.FamilyPlanRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class FamilyPlanRequireDataOfBirthViewModel_Factory implements Factory<FamilyPlanRequireDataOfBirthViewModel> {
  // Providers are stored instead of values, so dependencies are resolved on each get call rather
  // than when the factory is built.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FamilyPlanRepository> repositoryProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  // The constructor is private, so create is the only way to obtain a factory.
  private FamilyPlanRequireDataOfBirthViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // Every call builds a new view model, and providers are asked in the order context, handle,
  // repository, work manager. Any reuse or scoping comes from the component that holds this
  // factory.
  @Override
  public FamilyPlanRequireDataOfBirthViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get(), workManagerProvider.get());
  }

  public static FamilyPlanRequireDataOfBirthViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new FamilyPlanRequireDataOfBirthViewModel_Factory(applicationContextProvider, savedStateHandleProvider, repositoryProvider, workManagerProvider);
  }

  // Static, so a caller that already has the four values can build the view model without
  // providers. The argument order must match the view model constructor.
  public static FamilyPlanRequireDataOfBirthViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, FamilyPlanRepository repository,
      WorkManagerProvider workManagerProvider) {
    return new FamilyPlanRequireDataOfBirthViewModel(applicationContext, savedStateHandle, repository, workManagerProvider);
  }
}
