/*
 * Builds EditPlayQueueViewModel objects for Dagger from four providers: an image loader, shared
 * preferences, the play-queue repository and a media content provider. The providers are stored
 * without being read. Each get() resolves all four at that moment and passes them to the view
 * model's constructor in a fixed order. newInstance takes the four values directly, with no
 * providers involved.
 */
package com.ralvolin.moov.activity.playqueue.edit;

import android.content.SharedPreferences;

import com.ralvolin.moov.database.repo.PlayQueueRepository;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPlayQueueViewModel_Factory implements Factory<EditPlayQueueViewModel> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<SharedPreferences> settingProvider;

  private final Provider<PlayQueueRepository> playQueueRepositoryProvider;

  private final Provider<MediaContentProvider> contentProvider;

  public EditPlayQueueViewModel_Factory(
      Provider<Picasso> picassoProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<PlayQueueRepository> playQueueRepositoryProvider,
      Provider<MediaContentProvider> contentProvider) {
    this.picassoProvider = picassoProvider;
    this.settingProvider = settingProvider;
    this.playQueueRepositoryProvider = playQueueRepositoryProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Makes a new view model on each call. Each provider's get() is evaluated in argument order
   * while the constructor call is built, and an exception from any of them means no view model is
   * returned.
   */
  @Override
  public EditPlayQueueViewModel get() {
    return new EditPlayQueueViewModel(
        picassoProvider.get(),
        settingProvider.get(),
        playQueueRepositoryProvider.get(),
        contentProvider.get());
  }

  /**
   * Only wraps the four providers in a new factory. Nothing is resolved until get() is called.
   */
  public static EditPlayQueueViewModel_Factory create(
      Provider<Picasso> picassoProvider,
      Provider<SharedPreferences> settingProvider,
      Provider<PlayQueueRepository> playQueueRepositoryProvider,
      Provider<MediaContentProvider> contentProvider) {
    return new EditPlayQueueViewModel_Factory(
        picassoProvider, settingProvider, playQueueRepositoryProvider, contentProvider);
  }

  /**
   * Static path for callers that already hold all four objects. It calls the same constructor,
   * with the same argument order, as get().
   */
  public static EditPlayQueueViewModel newInstance(
      Picasso picasso,
      SharedPreferences setting,
      PlayQueueRepository playQueueRepository,
      MediaContentProvider contentProvider) {
    return new EditPlayQueueViewModel(picasso, setting, playQueueRepository, contentProvider);
  }
}
