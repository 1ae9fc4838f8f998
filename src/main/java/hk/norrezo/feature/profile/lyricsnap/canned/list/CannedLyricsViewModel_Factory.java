/*
 * Builds CannedLyricsViewModel instances from four providers: SharedPreferences qualified as
 * AppConfig, the saved-state handle, the CannedLyricsRepository and the NavControllerProvider.
 * create wraps the providers, get resolves them and passes the values to newInstance, and
 * newInstance is the only place the constructor is called.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.list;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.profile.CannedLyricsRepository;

import javax.inject.Provider;

/**
 * No scope is recorded, so this factory caches nothing. The qualifier entry marks the
 * SharedPreferences dependency as the AppConfig one, so the preferences bound under that qualifier
 * are the ones injected.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
public final class CannedLyricsViewModel_Factory implements Factory<CannedLyricsViewModel> {
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CannedLyricsRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public CannedLyricsViewModel_Factory(Provider<SharedPreferences> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CannedLyricsRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public CannedLyricsViewModel get() {
    // Every call pulls a fresh value from each provider, in constructor order, and builds a new
    // view model; two calls give two separate instances.
    return newInstance(appConfigProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), navControllerProvider.get());
  }

  public static CannedLyricsViewModel_Factory create(
      Provider<SharedPreferences> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CannedLyricsRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new CannedLyricsViewModel_Factory(appConfigProvider, savedStateHandleProvider, sourceProvider, navControllerProvider);
  }

  /**
   * Parameter order mirrors the view model constructor; reorder both together.
   */
  public static CannedLyricsViewModel newInstance(SharedPreferences appConfig,
      SavedStateHandle savedStateHandle, CannedLyricsRepository source,
      NavControllerProvider navControllerProvider) {
    return new CannedLyricsViewModel(appConfig, savedStateHandle, source, navControllerProvider);
  }
}
