/*
 * Builds RunGenreViewModel instances for Dagger. create stores five providers, and each get call
 * pulls a value from every provider and passes them to newInstance in constructor order. The
 * qualifier metadata records that the Context is the application-context binding and the
 * SharedPreferences is the one qualified as RunConfig, so the providers handed in must match those
 * bindings. newInstance also builds the view model directly when the dependencies are already in
 * hand.
 */
package hk.norrezo.ui.screen.setting.running.genre;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.run.RunRepository;
import hk.norrezo.domain.BeatRunnerUseCase;
import hk.norrezo.domain.CustomTabsUseCase;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.RunConfig"
})
@DaggerGenerated
public final class RunGenreViewModel_Factory implements Factory<RunGenreViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Supplies the SharedPreferences bound under the RunConfig qualifier.
  private final Provider<SharedPreferences> runConfigProvider;

  private final Provider<RunRepository> repositoryProvider;

  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  private final Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider;

  // Private so outside code obtains the factory only through create.
  private RunGenreViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> runConfigProvider, Provider<RunRepository> repositoryProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.runConfigProvider = runConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
    this.beatRunnerUseCaseProvider = beatRunnerUseCaseProvider;
  }

  @Override
  public RunGenreViewModel get() {
    // Providers are read on every call, so whether dependencies are shared between view models
    // depends on how each provider is scoped; the argument order must match the RunGenreViewModel
    // constructor.
    return newInstance(applicationContextProvider.get(), runConfigProvider.get(), repositoryProvider.get(), customTabsUseCaseProvider.get(), beatRunnerUseCaseProvider.get());
  }

  public static RunGenreViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> runConfigProvider,
      Provider<RunRepository> repositoryProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider,
      Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider) {
    // Nothing is cached here; each call returns a new factory wrapping the given providers.
    return new RunGenreViewModel_Factory(applicationContextProvider, runConfigProvider, repositoryProvider, customTabsUseCaseProvider, beatRunnerUseCaseProvider);
  }

  // Calls the constructor directly with no providers involved; the arguments follow the
  // constructor's own parameter order.
  public static RunGenreViewModel newInstance(Context app, SharedPreferences runConfig,
      RunRepository repository, CustomTabsUseCase customTabsUseCase,
      BeatRunnerUseCase beatRunnerUseCase) {
    return new RunGenreViewModel(app, runConfig, repository, customTabsUseCase, beatRunnerUseCase);
  }
}
