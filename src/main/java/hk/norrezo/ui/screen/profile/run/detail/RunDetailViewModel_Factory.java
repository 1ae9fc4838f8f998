/*
 * Builds RunDetailViewModel instances for dependency injection: create wraps six providers into a
 * factory, get asks each provider for a value in turn and hands them to newInstance, which calls
 * the view model constructor. The factory keeps only the providers and no built objects, so every
 * get call queries all six again. Whether a provider returns a new or a shared object is decided
 * by how that dependency was bound, not here.
 */
package hk.norrezo.ui.screen.profile.run.detail;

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
public final class RunDetailViewModel_Factory implements Factory<RunDetailViewModel> {
  /**
   * Supplies the Context; the class-level QualifierMetadata names the ApplicationContext qualifier
   * used for it.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Supplies the INetworkManager passed as the view model's fifth constructor argument.
   */
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private RunDetailViewModel_Factory(Provider<Context> applicationContextProvider,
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
  public RunDetailViewModel get() {
    // Arguments are positional, so the provider order here must follow newInstance's parameter
    // list exactly.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), languageManagerProvider.get(), offlineProvider.get(), beatRunnerUseCaseProvider.get());
  }

  public static RunDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<BeatRunnerUseCase> beatRunnerUseCaseProvider) {
    return new RunDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, languageManagerProvider, offlineProvider, beatRunnerUseCaseProvider);
  }

  /**
   * Static so a view model can be built from already resolved dependencies without a factory
   * instance.
   */
  public static RunDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository,
      LanguageManager languageManager, INetworkManager offline,
      BeatRunnerUseCase beatRunnerUseCase) {
    return new RunDetailViewModel(applicationContext, savedStateHandle, profileRepository, languageManager, offline, beatRunnerUseCase);
  }
}
