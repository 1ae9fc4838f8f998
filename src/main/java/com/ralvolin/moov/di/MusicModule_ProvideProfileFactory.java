package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.provider.UserPlaylistProvider;
import com.ralvolin.moov.music.provider.ProfileProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.database.MoovDataBase;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicModule_ProvideProfileFactory implements Factory<ProfileProvider> {
  private final Provider<UserPlaylistProvider> userPlaylistProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MusicModule_ProvideProfileFactory(Provider<UserPlaylistProvider> userPlaylistProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.userPlaylistProvider = userPlaylistProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileProvider get() {
    return provideProfile(userPlaylistProvider.get(), moovDataBaseProvider.get(), profileRepositoryProvider.get());
  }

  public static MusicModule_ProvideProfileFactory create(
      Provider<UserPlaylistProvider> userPlaylistProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MusicModule_ProvideProfileFactory(userPlaylistProvider, moovDataBaseProvider, profileRepositoryProvider);
  }

  public static ProfileProvider provideProfile(UserPlaylistProvider userPlaylistProvider,
      MoovDataBase moovDataBase, ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideProfile(userPlaylistProvider, moovDataBase, profileRepository));
  }
}
