/*
 * Builds AudioPlayerViewModel objects from seven providers. The factory form keeps the providers
 * and resolves them in get, creating a new view model on every call. newInstance takes values that
 * are already resolved. The create method and the constructor take identical arguments.
 */
package com.ralvolin.moov.activity.audio;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * In every method here the argument order matches the view model constructor's parameter order.
 */
public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  private final Provider<App> appProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MediaContentProvider> contentProvider;

  /**
   * This provider and timeConfigProvider have the same type, so swapping them at any call still
   * compiles and passes the wrong preferences without error.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences> timeConfigProvider;

  private final Provider<LastPlaybackState> lastPlaybackStateProvider;

  public AudioPlayerViewModel_Factory(Provider<App> appProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> timeConfigProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
    this.appProvider = appProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contentProvider = contentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeConfigProvider = timeConfigProvider;
    this.lastPlaybackStateProvider = lastPlaybackStateProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Each call resolves all seven providers and returns a separate view model; nothing is cached
    // here.
    return new AudioPlayerViewModel(appProvider.get(), dialogManagerProvider.get(), networkManagerProvider.get(), contentProvider.get(), sharedPreferencesProvider.get(), timeConfigProvider.get(), lastPlaybackStateProvider.get());
  }

  public static AudioPlayerViewModel_Factory create(Provider<App> appProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> timeConfigProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
    return new AudioPlayerViewModel_Factory(appProvider, dialogManagerProvider, networkManagerProvider, contentProvider, sharedPreferencesProvider, timeConfigProvider, lastPlaybackStateProvider);
  }

  public static AudioPlayerViewModel newInstance(App app, DialogManager dialogManager,
      NetworkManager networkManager, MediaContentProvider contentProvider,
      SharedPreferences sharedPreferences, SharedPreferences timeConfig,
      LastPlaybackState lastPlaybackState) {
    // Same construction as get, for callers that already hold the dependencies rather than
    // providers.
    return new AudioPlayerViewModel(app, dialogManager, networkManager, contentProvider, sharedPreferences, timeConfig, lastPlaybackState);
  }
}
