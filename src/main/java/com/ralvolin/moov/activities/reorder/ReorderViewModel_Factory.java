/*
 * Builds a ReorderViewModel from ten dependencies: a database; seven repositories for audio,
 * video, albums, artists, concerts, playlists and user playlist details; a LanguageManager; and a
 * SyncManager. The factory holds one Provider per dependency. On each get() it resolves them all
 * and hands the values to newInstance, which calls the ReorderViewModel constructor. create() is a
 * static way to build the factory from the same providers.
 */
package com.ralvolin.moov.activities.reorder;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReorderViewModel_Factory implements Factory<ReorderViewModel> {
  // Providers are kept unresolved, and a value is obtained only when get() runs. Whether repeated
  // calls share an instance depends on how each provider was bound, not on this class.
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<AudioRepository> audioSourceProvider;

  private final Provider<VideoRepository> videoSourceProvider;

  private final Provider<AlbumRepository> albumSourceProvider;

  private final Provider<ArtistRepository> artistSourceProvider;

  private final Provider<ConcertRepository> concertSourceProvider;

  private final Provider<PlaylistRepository> playlistSourceProvider;

  private final Provider<UserPlaylistDetailRepository> userPlaylistDetailRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Stores the ten providers exactly as given, without resolving or null-checking any of them.
  public ReorderViewModel_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<AudioRepository> audioSourceProvider, Provider<VideoRepository> videoSourceProvider,
      Provider<AlbumRepository> albumSourceProvider,
      Provider<ArtistRepository> artistSourceProvider,
      Provider<ConcertRepository> concertSourceProvider,
      Provider<PlaylistRepository> playlistSourceProvider,
      Provider<UserPlaylistDetailRepository> userPlaylistDetailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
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
    // Every call resolves each provider in constructor order and returns a new view model. If any
    // provider throws, the build stops before the ReorderViewModel constructor runs.
    return newInstance(moovDataBaseProvider.get(), audioSourceProvider.get(), videoSourceProvider.get(), albumSourceProvider.get(), artistSourceProvider.get(), concertSourceProvider.get(), playlistSourceProvider.get(), userPlaylistDetailRepositoryProvider.get(), languageManagerProvider.get(), syncManagerProvider.get());
  }

  // Equivalent to the constructor. Each parameter has a distinct Provider type, so passing the
  // providers in the wrong order fails to compile instead of mixing up dependencies.
  public static ReorderViewModel_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<AudioRepository> audioSourceProvider, Provider<VideoRepository> videoSourceProvider,
      Provider<AlbumRepository> albumSourceProvider,
      Provider<ArtistRepository> artistSourceProvider,
      Provider<ConcertRepository> concertSourceProvider,
      Provider<PlaylistRepository> playlistSourceProvider,
      Provider<UserPlaylistDetailRepository> userPlaylistDetailRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ReorderViewModel_Factory(moovDataBaseProvider, audioSourceProvider, videoSourceProvider, albumSourceProvider, artistSourceProvider, concertSourceProvider, playlistSourceProvider, userPlaylistDetailRepositoryProvider, languageManagerProvider, syncManagerProvider);
  }

  // Passes already-resolved dependencies straight to the constructor without null checks, so a
  // view model can be built from plain instances without going through providers.
  public static ReorderViewModel newInstance(MoovDataBase moovDataBase,
      AudioRepository audioSource, VideoRepository videoSource, AlbumRepository albumSource,
      ArtistRepository artistSource, ConcertRepository concertSource,
      PlaylistRepository playlistSource, UserPlaylistDetailRepository userPlaylistDetailRepository,
      LanguageManager languageManager, SyncManager syncManager) {
    return new ReorderViewModel(moovDataBase, audioSource, videoSource, albumSource, artistSource, concertSource, playlistSource, userPlaylistDetailRepository, languageManager, syncManager);
  }
}
