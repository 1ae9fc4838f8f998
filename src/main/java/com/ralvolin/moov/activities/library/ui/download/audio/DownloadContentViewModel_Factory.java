/*
 * Creates DownloadContentViewModel objects for Dagger from six stored providers: action
 * dispatcher, app config preferences, network manager, session manager, download audio repository
 * and offline mode provider. Each get() draws one value from every provider in that order and
 * passes them to newInstance, which calls the view model constructor, so each call produces a new
 * view model. create() builds the factory from the providers, while newInstance() accepts resolved
 * dependencies directly.
 */
package com.ralvolin.moov.activities.library.ui.download.audio;

import android.content.SharedPreferences;

import com.ralvolin.moov.activities.library.ui.download.audio.source.DownloadAudioRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IOfflineModeProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.AppConfig")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadContentViewModel_Factory implements Factory<DownloadContentViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  // Supplies the SharedPreferences passed as appConfig. The AppConfig qualifier in the class
  // metadata keeps this binding distinct from other SharedPreferences bindings.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DownloadAudioRepository> sourceProvider;

  private final Provider<IOfflineModeProvider> offlineModeProvider;

  // Stores the providers without calling them, so building the factory triggers no dependency
  // creation.
  public DownloadContentViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadAudioRepository> sourceProvider,
      Provider<IOfflineModeProvider> offlineModeProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sourceProvider = sourceProvider;
    this.offlineModeProvider = offlineModeProvider;
  }

  @Override
  public DownloadContentViewModel get() {
    // Providers run left to right, and if one throws, the later ones are never called and no view
    // model is created.
    return newInstance(actionDispatcherProvider.get(), appConfigProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), sourceProvider.get(), offlineModeProvider.get());
  }

  public static DownloadContentViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DownloadAudioRepository> sourceProvider,
      Provider<IOfflineModeProvider> offlineModeProvider) {
    return new DownloadContentViewModel_Factory(actionDispatcherProvider, appConfigProvider, networkManagerProvider, sessionManagerProvider, sourceProvider, offlineModeProvider);
  }

  // Parameter order must match both the DownloadContentViewModel constructor and the order get()
  // uses.
  public static DownloadContentViewModel newInstance(ActionDispatcher actionDispatcher,
      SharedPreferences appConfig, NetworkManager networkManager, SessionManager sessionManager,
      DownloadAudioRepository source, IOfflineModeProvider offlineModeProvider) {
    return new DownloadContentViewModel(actionDispatcher, appConfig, networkManager, sessionManager, source, offlineModeProvider);
  }
}
