/*
 * Builds PlaylistMoreViewModel instances for Dagger/Hilt from seven dependency providers kept in
 * final fields. The providers are supplied once, through the constructor or the static create
 * method, and are never replaced. Each get call asks every provider for a value and passes the
 * seven results to newInstance, which calls the view-model constructor. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package hk.norrezo.feature.profile.library.playlist.more;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistMoreViewModel_Factory implements Factory<PlaylistMoreViewModel> {
  /**
   * Providers are read only inside get, so whether a dependency is shared or fresh across view
   * models depends on each provider's own binding, not on this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public PlaylistMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ShareManager> shareManagerProvider, Provider<ILanguageProvider> languageProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.languageProvider = languageProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PlaylistMoreViewModel get() {
    // Every call builds a new view model. The providers are queried left to right in
    // constructor-parameter order, so if one throws, the providers after it are never asked.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), networkManagerProvider.get(), shareManagerProvider.get(), languageProvider.get(), workManagerProvider.get());
  }

  public static PlaylistMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ShareManager> shareManagerProvider, Provider<ILanguageProvider> languageProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new PlaylistMoreViewModel_Factory(savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, networkManagerProvider, shareManagerProvider, languageProvider, workManagerProvider);
  }

  /**
   * The argument order must match the PlaylistMoreViewModel constructor. All seven parameter types
   * differ, so a reordering fails to compile instead of silently swapping values.
   */
  public static PlaylistMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, ProfileRepository profileRepository,
      INetworkManager networkManager, ShareManager shareManager, ILanguageProvider languageProvider,
      IWorkManagerProvider workManagerProvider) {
    return new PlaylistMoreViewModel(savedStateHandle, dispatcher, profileRepository, networkManager, shareManager, languageProvider, workManagerProvider);
  }
}
