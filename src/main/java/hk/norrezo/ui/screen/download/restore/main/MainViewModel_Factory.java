/*
 * Builds the restore screen's MainViewModel from four providers: the application context, a
 * RestoreDownloadRepository, a RestoreDownloadUseCase and a LoginSuccessUseCase. create stores the
 * providers. get pulls one value from each provider per call, in declaration order, and passes
 * them to newInstance, which calls the view model constructor. Only the context is qualified, with
 * ApplicationContext, as the metadata shows. Adding or reordering a constructor parameter requires
 * matching changes to the fields, the constructor, create, get and newInstance together.
 */
package hk.norrezo.ui.screen.download.restore.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.RestoreDownloadRepository;
import hk.norrezo.domain.account.LoginSuccessUseCase;
import hk.norrezo.domain.download.RestoreDownloadUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  private final Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider;

  private final Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider;

  /**
   * The constructor is private, so factories come only from create; the four providers are held
   * but not called here.
   */
  private MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.restoreDownloadUseCaseProvider = restoreDownloadUseCaseProvider;
    this.loginSuccessUseCaseProvider = loginSuccessUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call queries all four providers again, so whether repository or use case objects are
    // shared between view models depends on their providers' scopes. The argument order must match
    // newInstance.
    return newInstance(applicationContextProvider.get(), restoreDownloadRepositoryProvider.get(), restoreDownloadUseCaseProvider.get(), loginSuccessUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider,
      Provider<LoginSuccessUseCase> loginSuccessUseCaseProvider) {
    return new MainViewModel_Factory(applicationContextProvider, restoreDownloadRepositoryProvider, restoreDownloadUseCaseProvider, loginSuccessUseCaseProvider);
  }

  /**
   * Static, so callers holding the four dependencies can build the view model directly without any
   * providers.
   */
  public static MainViewModel newInstance(Context applicationContext,
      RestoreDownloadRepository restoreDownloadRepository,
      RestoreDownloadUseCase restoreDownloadUseCase, LoginSuccessUseCase loginSuccessUseCase) {
    return new MainViewModel(applicationContext, restoreDownloadRepository, restoreDownloadUseCase, loginSuccessUseCase);
  }
}
