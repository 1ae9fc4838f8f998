/*
 * Builds ChartMoreViewModel instances from seven providers: saved state, action dispatcher,
 * profile repository, network manager, language provider, share manager and work manager provider.
 * create stores the providers once, and get resolves each one and hands the values to newInstance,
 * which holds the constructor call. Every provider is queried inside get, so each view model
 * receives what the providers return when it is created, not values captured when the factory was
 * built.
 */
package hk.norrezo.feature.profile.library.chart.more;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChartMoreViewModel_Factory implements Factory<ChartMoreViewModel> {
  // Read afresh in get so that each view model can receive its own handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  // Despite the name, this is a Provider wrapping ILanguageProvider; calling get on it yields the
  // ILanguageProvider itself.
  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<ShareManager> shareManagerProvider;

  // Likewise a Provider of IWorkManagerProvider, not the work manager provider itself.
  private final Provider<IWorkManagerProvider> workManagerProvider;

  public ChartMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ILanguageProvider> languageProvider, Provider<ShareManager> shareManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.languageProvider = languageProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ChartMoreViewModel get() {
    // Arguments follow newInstance's parameter order. All seven types differ, so a mismatch fails
    // to compile rather than sending a dependency to the wrong parameter.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), profileRepositoryProvider.get(), networkManagerProvider.get(), languageProvider.get(), shareManagerProvider.get(), workManagerProvider.get());
  }

  public static ChartMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ILanguageProvider> languageProvider, Provider<ShareManager> shareManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new ChartMoreViewModel_Factory(savedStateHandleProvider, dispatcherProvider, profileRepositoryProvider, networkManagerProvider, languageProvider, shareManagerProvider, workManagerProvider);
  }

  // Builds the view model directly from already resolved dependencies, bypassing the providers.
  public static ChartMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, ProfileRepository profileRepository,
      INetworkManager networkManager, ILanguageProvider languageProvider,
      ShareManager shareManager, IWorkManagerProvider workManagerProvider) {
    return new ChartMoreViewModel(savedStateHandle, dispatcher, profileRepository, networkManager, languageProvider, shareManager, workManagerProvider);
  }
}
