/*
 * Builds RunViewModel instances for Hilt from six providers: create wraps the providers in a
 * factory, get pulls one value from each provider and hands them to newInstance, and newInstance
 * calls the RunViewModel constructor directly. The provider fields, the constructor, create, get
 * and newInstance all list the dependencies in the same order, so adding or removing a dependency
 * means changing all five together.
 */
package hk.norrezo.ui.screen.profile.run.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.BeatRunnerUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RunViewModel_Factory implements Factory<RunViewModel> {
  /**
   * Per the class's qualifier metadata, this Context is the one bound under the ApplicationContext
   * qualifier, not an activity context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Supplies the INetworkManager that RunViewModel receives as its offline argument.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider;

  private RunViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.offlineProvider = offlineProvider;
    this.beatRunnerUseCaseProvider = beatRunnerUseCaseProvider;
  }

  @Override
  public RunViewModel get() {
    // Each call reads every provider once, in constructor parameter order, and builds a new
    // RunViewModel; nothing is cached here, and an exception from any provider propagates with no
    // view model created.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), beatRunnerUseCaseProvider.get());
  }

  public static RunViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider) {
    return new RunViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, beatRunnerUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a RunViewModel without providers; get
   * delegates here.
   */
  public static RunViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository,
      LanguageManager languageManager, INetworkManager offline,
      BeatRunnerUseCase beatRunnerUseCase) {
    return new RunViewModel(applicationContext, savedStateHandle, profileRepository, languageManager, offline, beatRunnerUseCase);
  }
}
