/*
 * Builds GenreViewModel instances for dependency injection from four providers. create stores
 * them, and get() resolves each one on every call and passes the values to newInstance, which
 * calls the constructor directly. The Context argument carries the application-context qualifier
 * recorded in the class annotation.
 */
package hk.norrezo.ui.screen.profile.genre;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProfileRepository;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  // Supplies the INetworkManager that reaches the view model as its network parameter.
  private final Provider<INetworkManager> offlineProvider;

  // Stores the providers without calling them; null providers are not checked here and would fail
  // only when get() runs.
  private GenreViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.offlineProvider = offlineProvider;
  }

  // Resolves the providers left to right in argument order and always returns a new
  // GenreViewModel.
  @Override
  public GenreViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), offlineProvider.get());
  }

  public static GenreViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider) {
    return new GenreViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, offlineProvider);
  }

  // Constructs the view model directly from ready values; its argument order must stay in step
  // with get() and the constructor.
  public static GenreViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository,
      INetworkManager network) {
    return new GenreViewModel(applicationContext, savedStateHandle, profileRepository, network);
  }
}
