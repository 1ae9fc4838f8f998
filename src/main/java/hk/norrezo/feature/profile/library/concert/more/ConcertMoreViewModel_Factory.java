/*
 * Builds ConcertMoreViewModel instances from six providers: saved state, action dispatcher,
 * profile repository, network manager, share manager and language provider. create keeps the
 * providers, and get resolves all of them on every call and passes the values to newInstance,
 * which holds the constructor call. Each view model therefore gets the dependencies current at its
 * creation.
 */
package hk.norrezo.feature.profile.library.concert.more;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConcertMoreViewModel_Factory implements Factory<ConcertMoreViewModel> {
  // Resolved inside get, so each view model can obtain its own saved state handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  // Holds a Provider wrapping ILanguageProvider, despite the name; get returns the
  // ILanguageProvider.
  private final Provider<ILanguageProvider> languageProvider;

  public ConcertMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<ILanguageProvider> languageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public ConcertMoreViewModel get() {
    // Order here is share manager before language provider, the reverse of
    // ChartMoreViewModel_Factory. Parameter types are distinct, so a misordering fails to compile.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), networkManagerProvider.get(), shareManagerProvider.get(), languageProvider.get());
  }

  public static ConcertMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<ILanguageProvider> languageProvider) {
    return new ConcertMoreViewModel_Factory(savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, networkManagerProvider, shareManagerProvider, languageProvider);
  }

  // Builds the view model directly from resolved dependencies, bypassing the providers.
  public static ConcertMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, ProfileRepository profileRepository,
      INetworkManager networkManager, ShareManager shareManager,
      ILanguageProvider languageProvider) {
    return new ConcertMoreViewModel(savedStateHandle, dispatcher, profileRepository, networkManager, shareManager, languageProvider);
  }
}
