/*
 * Builds CannedLyricsViewModel instances for dependency injection from four providers: application
 * context, app-config preferences, saved-state handle and the canned lyrics repository. create
 * stores the providers once. Each get pulls one value from every provider in constructor order and
 * passes them to newInstance, which calls the constructor. newInstance also works alone with
 * ready-made values.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.CannedLyricsRepository;

/**
 * Two qualifiers apply: the application-context qualifier on the Context and the AppConfig
 * qualifier on the SharedPreferences. An unqualified binding of either type does not satisfy these
 * parameters.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class CannedLyricsViewModel_Factory implements Factory<CannedLyricsViewModel> {
  private final Provider<Context> applicationContextProvider;

  // Only SharedPreferences bound under the AppConfig qualifier fills this provider.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CannedLyricsRepository> repositoryProvider;

  private CannedLyricsViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CannedLyricsRepository> repositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CannedLyricsViewModel get() {
    // Providers are resolved on every call, so sharing depends on each provider's scope.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static CannedLyricsViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CannedLyricsRepository> repositoryProvider) {
    return new CannedLyricsViewModel_Factory(applicationContextProvider, appConfigProvider, savedStateHandleProvider, repositoryProvider);
  }

  // The order of these parameters must match the constructor's parameter order.
  public static CannedLyricsViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, SavedStateHandle savedStateHandle,
      CannedLyricsRepository repository) {
    return new CannedLyricsViewModel(applicationContext, appConfig, savedStateHandle, repository);
  }
}
