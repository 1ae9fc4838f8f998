/*
 * Builds FamilyPlanRequireDataOfBirthViewModel instances for Dagger from four Providers kept in
 * the factory. A caller first gets the factory through create, passing the four Providers. It then
 * calls get, which pulls one value from each Provider and hands them to newInstance, which calls
 * the view model constructor. Every get call constructs a new view model; whether the dependencies
 * inside it are shared depends on how their Providers are bound.
 */
package hk.norrezo.feature.account.dialog.family.dateofbirth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.feature.account.dialog.family.FamilyPlanRepository;

import javax.inject.Provider;

/**
 * The empty scope metadata leaves the binding unscoped, so nothing in this factory caches a view
 * model between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FamilyPlanRequireDataOfBirthViewModel_Factory implements Factory<FamilyPlanRequireDataOfBirthViewModel> {
  // The four Provider fields are set once in the constructor and never reassigned; get reads every
  // one of them on each call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<FamilyPlanRepository> repositoryProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  public FamilyPlanRequireDataOfBirthViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navControllerProvider = navControllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public FamilyPlanRequireDataOfBirthViewModel get() {
    // Values are requested from the Providers only here, in constructor parameter order, so
    // creating the factory builds no dependency.
    return newInstance(savedStateHandleProvider.get(), navControllerProvider.get(), repositoryProvider.get(), workManagerProvider.get());
  }

  public static FamilyPlanRequireDataOfBirthViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<FamilyPlanRepository> repositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new FamilyPlanRequireDataOfBirthViewModel_Factory(savedStateHandleProvider, navControllerProvider, repositoryProvider, workManagerProvider);
  }

  // Can be called with values already in hand, bypassing the Providers; its argument order must
  // match the view model constructor.
  public static FamilyPlanRequireDataOfBirthViewModel newInstance(SavedStateHandle savedStateHandle,
      NavControllerProvider navControllerProvider, FamilyPlanRepository repository,
      WorkManagerProvider workManagerProvider) {
    return new FamilyPlanRequireDataOfBirthViewModel(savedStateHandle, navControllerProvider, repository, workManagerProvider);
  }
}
