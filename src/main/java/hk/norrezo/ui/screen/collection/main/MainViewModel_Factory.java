/*
 * Builds MainViewModel instances for the dependency graph. create() captures one provider per
 * constructor dependency, and each get() asks every provider for a value and hands them to
 * newInstance() in constructor order. The factory keeps no view model itself, so whether two get()
 * calls share dependencies depends only on the providers supplied. The class annotations record
 * that the Context comes under the ApplicationContext qualifier and that no scope applies.
 */
package hk.norrezo.ui.screen.collection.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.AudioRepository;
import hk.norrezo.core.data.collection.MainRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.domain.navigation.GoToRootUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Bound under the ApplicationContext qualifier, so the view model receives the application
   * context and not an activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WorkManagerProvider> workerManagerProvider;

  private final Provider<GoToRootUseCase> goToRootUseCaseProvider;

  /**
   * Private so that instances come only through create().
   */
  private MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManagerProvider> workerManagerProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.goToRootUseCaseProvider = goToRootUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried in the same order as the MainViewModel constructor parameters; if any
    // provider throws, no view model is built.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), audioRepositoryProvider.get(), preferencesRepositoryProvider.get(), workerManagerProvider.get(), goToRootUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<MainRepository> repositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManagerProvider> workerManagerProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider) {
    return new MainViewModel_Factory(applicationContextProvider, repositoryProvider, audioRepositoryProvider, preferencesRepositoryProvider, workerManagerProvider, goToRootUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready values, so callers that already hold the
   * dependencies need no providers.
   */
  public static MainViewModel newInstance(Context applicationContext, MainRepository repository,
      AudioRepository audioRepository, PreferencesRepository preferencesRepository,
      WorkManagerProvider workerManager, GoToRootUseCase goToRootUseCase) {
    return new MainViewModel(applicationContext, repository, audioRepository, preferencesRepository, workerManager, goToRootUseCase);
  }
}
