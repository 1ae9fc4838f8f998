/*
 * Builds OnboardingViewModel instances for Dagger from four injected providers. create stores the
 * providers. Each get call pulls a fresh value from every provider and hands them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get yields a new view
 * model.
 */
package hk.norrezo.ui.screen.onboarding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.onboarding.OnboardingRepository;
import hk.norrezo.domain.account.LoginSuccessUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;

/**
 * No scope is recorded, and the application-context qualifier marks which Context binding the
 * first dependency uses.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private OnboardingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.loginSuccessUseCaseProvider = loginSuccessUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The provider values are passed in constructor parameter order: context, repository, login
    // use case, then download queue use case. Swapping two providers of different types would not
    // compile, but reordering the constructor needs a matching change here.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), loginSuccessUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OnboardingRepository> repositoryProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider) {
    return new OnboardingViewModel_Factory(applicationContextProvider, repositoryProvider, loginSuccessUseCaseProvider, addToDownloadQueueUseCaseProvider);
  }

  /**
   * Builds directly from already-resolved values, with no providers involved. get relies on it for
   * the actual construction.
   */
  public static OnboardingViewModel newInstance(Context applicationContext,
      OnboardingRepository repository, LoginSuccessUseCase loginSuccessUseCase,
      AddToDownloadQueueUseCase addToDownloadQueueUseCase) {
    return new OnboardingViewModel(applicationContext, repository, loginSuccessUseCase, addToDownloadQueueUseCase);
  }
}
