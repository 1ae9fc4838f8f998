/*
 * Builds the cast route controller view model for Dagger from two providers, one for media content
 * and one for the last playback state. get asks both providers in that order and passes the
 * results to newInstance, which calls the constructor. create only stores the providers, so
 * nothing is resolved until get runs.
 */
package com.ralvolin.moov.cast;

import com.ralvolin.moov.audio.LastPlaybackState;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomMediaRouteControllerViewModel_Factory implements Factory<CustomMediaRouteControllerViewModel> {
  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<LastPlaybackState> lastPlaybackStateProvider;

  public CustomMediaRouteControllerViewModel_Factory(
      Provider<MediaContentProvider> contentProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
    this.contentProvider = contentProvider;
    this.lastPlaybackStateProvider = lastPlaybackStateProvider;
  }

  @Override
  public CustomMediaRouteControllerViewModel get() {
    // Each get yields a new view model, while the two dependencies are only as shared as their
    // providers make them.
    return newInstance(contentProvider.get(), lastPlaybackStateProvider.get());
  }

  public static CustomMediaRouteControllerViewModel_Factory create(
      Provider<MediaContentProvider> contentProvider,
      Provider<LastPlaybackState> lastPlaybackStateProvider) {
    return new CustomMediaRouteControllerViewModel_Factory(contentProvider, lastPlaybackStateProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without providers.
   */
  public static CustomMediaRouteControllerViewModel newInstance(
      MediaContentProvider contentProvider, LastPlaybackState lastPlaybackState) {
    return new CustomMediaRouteControllerViewModel(contentProvider, lastPlaybackState);
  }
}
