/*
 * Creates CannedLyricsViewModel objects from four providers: SharedPreferences qualified as
 * AppConfig, a SavedStateHandle, an ActionDispatcher and a CannedLyricsRepository. The fields keep
 * the providers unresolved, and get resolves all four in constructor order and passes them to
 * newInstance, which just calls the constructor. Because of the AppConfig qualifier, the
 * preferences must come from the binding declared under that qualifier and not from an unqualified
 * SharedPreferences.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.list;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.data.profile.CannedLyricsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
public final class CannedLyricsViewModel_Factory implements Factory<CannedLyricsViewModel> {
  /**
   * Provider for the SharedPreferences bound under the AppConfig qualifier named on the class.
   */
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Repository provider, whose value becomes the view model's source argument.
   */
  private final Provider<CannedLyricsRepository> sourceProvider;

  public CannedLyricsViewModel_Factory(Provider<SharedPreferences> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CannedLyricsRepository> sourceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CannedLyricsViewModel get() {
    // The order must match the constructor: preferences, saved state, dispatcher, repository. Each
    // call yields a separate view model.
    return newInstance(appConfigProvider.get(), savedStateHandleProvider.get(), actionDispatcherProvider.get(), sourceProvider.get());
  }

  /**
   * Wraps the providers only, so creating the factory triggers no lookups.
   */
  public static CannedLyricsViewModel_Factory create(
      Provider<SharedPreferences> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CannedLyricsRepository> sourceProvider) {
    return new CannedLyricsViewModel_Factory(appConfigProvider, savedStateHandleProvider, actionDispatcherProvider, sourceProvider);
  }

  /**
   * Lets a caller that already holds all four objects build the view model without providers.
   */
  public static CannedLyricsViewModel newInstance(SharedPreferences appConfig,
      SavedStateHandle savedStateHandle, ActionDispatcher actionDispatcher,
      CannedLyricsRepository source) {
    return new CannedLyricsViewModel(appConfig, savedStateHandle, actionDispatcher, source);
  }
}
