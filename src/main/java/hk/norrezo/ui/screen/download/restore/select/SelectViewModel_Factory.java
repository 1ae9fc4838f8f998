/*
 * Builds SelectViewModel instances from five providers: the application context, the saved state
 * handle, the restore download repository, the restore download use case and the login success use
 * case. The static create method stores the providers in a new factory. Each later get call pulls
 * one value from every provider and passes all five to newInstance, which calls the view model
 * constructor directly. Adding or removing a dependency means changing the fields, the
 * constructor, create, get and newInstance together.
 */
package hk.norrezo.ui.screen.download.restore.select;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.RestoreDownloadRepository;
import hk.norrezo.domain.account.LoginSuccessUseCase;
import hk.norrezo.domain.download.RestoreDownloadUseCase;

/**
 * Records that one dependency, the context, is requested with the ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelectViewModel_Factory implements Factory<SelectViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  private final Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider;

  private final Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider;

  /**
   * The constructor is private, so the static create method is the only shown way to obtain a
   * factory.
   */
  private SelectViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.restoreDownloadUseCaseProvider = restoreDownloadUseCaseProvider;
    this.loginSuccessUseCaseProvider = loginSuccessUseCaseProvider;
  }

  @Override
  public SelectViewModel get() {
    // Each of the five providers is queried on every call, so each view model gets the values
    // current at that moment. The argument order must match the constructor's parameter order,
    // since two wrong positions of different types would not compile but a reorder in the
    // constructor must be mirrored here.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), restoreDownloadRepositoryProvider.get(), restoreDownloadUseCaseProvider.get(), loginSuccessUseCaseProvider.get());
  }

  public static SelectViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider) {
    return new SelectViewModel_Factory(applicationContextProvider, savedStateHandleProvider, restoreDownloadRepositoryProvider, restoreDownloadUseCaseProvider, loginSuccessUseCaseProvider);
  }

  /**
   * Builds the view model without any providers, for callers that already hold all five
   * dependencies.
   */
  public static SelectViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, RestoreDownloadRepository restoreDownloadRepository,
      RestoreDownloadUseCase restoreDownloadUseCase, LoginSuccessUseCase loginSuccessUseCase) {
    return new SelectViewModel(applicationContext, savedStateHandle, restoreDownloadRepository, restoreDownloadUseCase, loginSuccessUseCase);
  }
}
