/*
 * Builds DownloadPlaylistViewModel objects for Dagger from six injected providers. create() stores
 * the providers in a factory. Each get() reads one value from every provider and forwards them to
 * newInstance in the constructor's parameter order. newInstance only invokes the constructor, so
 * it also serves callers that already hold all six dependencies. No argument is checked or cached
 * along the way.
 */
package com.ralvolin.moov.activities.library.ui.download.playlist;

import android.content.Context;

import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is bound under Hilt's
 * ApplicationContext qualifier. The context provider must therefore be the one bound to that
 * qualifier, not one for an arbitrary context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadPlaylistViewModel_Factory implements Factory<DownloadPlaylistViewModel> {
  // Supplies the context bound to the ApplicationContext qualifier named in the class annotation.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  public DownloadPlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageConfigProvider = languageConfigProvider;
  }

  @Override
  public DownloadPlaylistViewModel get() {
    // Each call reads all six providers and builds a new view model. If any provider throws, no
    // view model is built and the exception reaches the caller. The argument order here must stay
    // aligned with newInstance and the constructor whenever a parameter is added or moved.
    return newInstance(applicationContextProvider.get(), dispatcherProvider.get(), moovDataBaseProvider.get(), restoreDownloadRepositoryProvider.get(), sessionManagerProvider.get(), languageConfigProvider.get());
  }

  // Static entry point used to wire the six providers into a factory. The parameter order is the
  // same one get() later uses.
  public static DownloadPlaylistViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    return new DownloadPlaylistViewModel_Factory(applicationContextProvider, dispatcherProvider, moovDataBaseProvider, restoreDownloadRepositoryProvider, sessionManagerProvider, languageConfigProvider);
  }

  // The arguments go straight to the constructor with no null checks, so any null a caller passes
  // reaches the view model unchanged.
  public static DownloadPlaylistViewModel newInstance(Context applicationContext,
      ActionDispatcher dispatcher, MoovDataBase moovDataBase,
      RestoreDownloadRepository restoreDownloadRepository, SessionManager sessionManager,
      LanguageConfig languageConfig) {
    return new DownloadPlaylistViewModel(applicationContext, dispatcher, moovDataBase, restoreDownloadRepository, sessionManager, languageConfig);
  }
}
