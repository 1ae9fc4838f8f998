/*
 * Builds ReorderViewModel objects from ten dependencies: the MoovDataBase, seven repositories
 * (audio, video, album, artist, concert, playlist and user playlist detail), a LanguageManager and
 * a SyncManager. The graph creates the factory through create, which only keeps the ten Providers.
 * Each get() then asks every Provider for one value, in parameter order, and passes the results to
 * newInstance, which calls the ViewModel constructor. No ViewModel is held here, so repeated get()
 * calls give separate instances. Whether the dependencies behind them are shared is decided by
 * their own bindings.
 */
package com.ralvolin.moov.fragment.select.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.AlbumRepository;
import hk.norrezo.core.data.collection.ArtistRepository;
import hk.norrezo.core.data.collection.AudioRepository;
import hk.norrezo.core.data.collection.ConcertRepository;
import hk.norrezo.core.data.collection.PlaylistRepository;
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.core.data.collection.VideoRepository;
import hk.norrezo.database.MoovDataBase;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so every dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderViewModel_Factory implements Factory<ReorderViewModel> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  /**
   * The field is named as a source but typed as AudioRepository. The video, album, artist, concert
   * and playlist fields below follow the same pattern, and the constructor maps each one by
   * position.
   */
  private final Provider<AudioRepository> audioSourceProvider;

  private final Provider<VideoRepository> videoSourceProvider;

  private final Provider<AlbumRepository> albumSourceProvider;

  private final Provider<ArtistRepository> artistSourceProvider;

  private final Provider<ConcertRepository> concertSourceProvider;

  private final Provider<PlaylistRepository> playlistSourceProvider;

  private final Provider<UserPlaylistDetailRepository> userPlaylistDetailRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public ReorderViewModel_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<AudioRepository> audioSourceProvider,
      Provider<VideoRepository> videoSourceProvider,
      Provider<AlbumRepository> albumSourceProvider,
      Provider<ArtistRepository> artistSourceProvider,
      Provider<ConcertRepository> concertSourceProvider,
      Provider<PlaylistRepository> playlistSourceProvider,
      Provider<UserPlaylistDetailRepository> userPlaylistDetailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
    // Providers are stored unchecked. A null one throws NullPointerException only when get() first
    // calls it.
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.audioSourceProvider = audioSourceProvider;
    this.videoSourceProvider = videoSourceProvider;
    this.albumSourceProvider = albumSourceProvider;
    this.artistSourceProvider = artistSourceProvider;
    this.concertSourceProvider = concertSourceProvider;
    this.playlistSourceProvider = playlistSourceProvider;
    this.userPlaylistDetailRepositoryProvider = userPlaylistDetailRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ReorderViewModel get() {
    // All ten Providers are queried on every call, left to right, before the constructor runs. A
    // Provider that throws stops construction, and no ViewModel is returned.
    return newInstance(moovDataBaseProvider.get(), audioSourceProvider.get(), videoSourceProvider.get(), albumSourceProvider.get(), artistSourceProvider.get(), concertSourceProvider.get(), playlistSourceProvider.get(), userPlaylistDetailRepositoryProvider.get(), languageManagerProvider.get(), syncManagerProvider.get());
  }

  public static ReorderViewModel_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<AudioRepository> audioSourceProvider,
      Provider<VideoRepository> videoSourceProvider,
      Provider<AlbumRepository> albumSourceProvider,
      Provider<ArtistRepository> artistSourceProvider,
      Provider<ConcertRepository> concertSourceProvider,
      Provider<PlaylistRepository> playlistSourceProvider,
      Provider<UserPlaylistDetailRepository> userPlaylistDetailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ReorderViewModel_Factory(moovDataBaseProvider, audioSourceProvider, videoSourceProvider, albumSourceProvider, artistSourceProvider, concertSourceProvider, playlistSourceProvider, userPlaylistDetailRepositoryProvider, languageManagerProvider, syncManagerProvider);
  }

  /**
   * Lets a caller with already resolved values build the ViewModel without Providers. Its
   * parameters appear in the same order as the Providers passed to create.
   */
  public static ReorderViewModel newInstance(MoovDataBase moovDataBase,
      AudioRepository audioSource, VideoRepository videoSource, AlbumRepository albumSource,
      ArtistRepository artistSource, ConcertRepository concertSource,
      PlaylistRepository playlistSource, UserPlaylistDetailRepository userPlaylistDetailRepository,
      LanguageManager languageManager, SyncManager syncManager) {
    return new ReorderViewModel(moovDataBase, audioSource, videoSource, albumSource, artistSource, concertSource, playlistSource, userPlaylistDetailRepository, languageManager, syncManager);
  }
}
