/*
 * Assembles a MediaLibrary from thirteen content providers, one for each kind of media source.
 * create stores one provider per dependency, get pulls a value from each in constructor order, and
 * newInstance passes all thirteen to the MediaLibrary constructor. A new MediaLibrary is built on
 * every get call, and none of the providers is read until get runs.
 */
package hk.norrezo.core.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.media.provider.collection.CollectionProvider;
import hk.norrezo.core.media.provider.collection.FavouriteAudioProvider;
import hk.norrezo.core.media.provider.collection.FavouriteVideoProvider;
import hk.norrezo.core.media.provider.collection.UserPlaylistProvider;
import hk.norrezo.core.media.provider.common.DefaultProvider;
import hk.norrezo.core.media.provider.common.OnboardingProvider;
import hk.norrezo.core.media.provider.common.RatingProvider;
import hk.norrezo.core.media.provider.common.RecentProvider;
import hk.norrezo.core.media.provider.download.DownloadProvider;
import hk.norrezo.core.media.provider.library.ModuleProvider;
import hk.norrezo.core.media.provider.library.ProfileProvider;
import hk.norrezo.core.media.provider.library.RadioProvider;
import hk.norrezo.core.media.provider.search.SearchProvider;

/**
 * No qualifiers or scope are recorded, so each of the thirteen dependencies is resolved by its
 * type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaLibrary_Factory implements Factory<MediaLibrary> {
  // Each field holds the provider for one MediaLibrary constructor argument, kept in the order the
  // constructor takes them. Because every type is distinct, a misplaced argument fails to compile
  // rather than wiring in the wrong source.
  private final Provider<DefaultProvider> defaultProvider;

  private final Provider<CollectionProvider> collectionProvider;

  private final Provider<FavouriteAudioProvider> favouriteAudioProvider;

  private final Provider<FavouriteVideoProvider> favouriteVideoProvider;

  private final Provider<UserPlaylistProvider> userPlaylistProvider;

  private final Provider<DownloadProvider> downloadProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<RadioProvider> radioProvider;

  private final Provider<ModuleProvider> moduleProvider;

  private final Provider<OnboardingProvider> onboardingProvider;

  private final Provider<SearchProvider> searchProvider;

  private final Provider<RatingProvider> ratingProvider;

  private final Provider<RecentProvider> recentProvider;

  // The constructor is private, so instances come only through create. It just stores the
  // references and calls no provider, which defers building the thirteen dependencies until get.
  private MediaLibrary_Factory(Provider<DefaultProvider> defaultProvider,
      Provider<CollectionProvider> collectionProvider,
      Provider<FavouriteAudioProvider> favouriteAudioProvider,
      Provider<FavouriteVideoProvider> favouriteVideoProvider,
      Provider<UserPlaylistProvider> userPlaylistProvider,
      Provider<DownloadProvider> downloadProvider, Provider<ProfileProvider> profileProvider,
      Provider<RadioProvider> radioProvider, Provider<ModuleProvider> moduleProvider,
      Provider<OnboardingProvider> onboardingProvider, Provider<SearchProvider> searchProvider,
      Provider<RatingProvider> ratingProvider, Provider<RecentProvider> recentProvider) {
    this.defaultProvider = defaultProvider;
    this.collectionProvider = collectionProvider;
    this.favouriteAudioProvider = favouriteAudioProvider;
    this.favouriteVideoProvider = favouriteVideoProvider;
    this.userPlaylistProvider = userPlaylistProvider;
    this.downloadProvider = downloadProvider;
    this.profileProvider = profileProvider;
    this.radioProvider = radioProvider;
    this.moduleProvider = moduleProvider;
    this.onboardingProvider = onboardingProvider;
    this.searchProvider = searchProvider;
    this.ratingProvider = ratingProvider;
    this.recentProvider = recentProvider;
  }

  @Override
  public MediaLibrary get() {
    // Java evaluates these arguments left to right, so defaultProvider is queried first and
    // recentProvider thirteenth. If, say, the sixth call (downloadProvider) throws, the five
    // dependencies already built are dropped and the remaining seven are never requested.
    return newInstance(defaultProvider.get(), collectionProvider.get(), favouriteAudioProvider.get(), favouriteVideoProvider.get(), userPlaylistProvider.get(), downloadProvider.get(), profileProvider.get(), radioProvider.get(), moduleProvider.get(), onboardingProvider.get(), searchProvider.get(), ratingProvider.get(), recentProvider.get());
  }

  public static MediaLibrary_Factory create(Provider<DefaultProvider> defaultProvider,
      Provider<CollectionProvider> collectionProvider,
      Provider<FavouriteAudioProvider> favouriteAudioProvider,
      Provider<FavouriteVideoProvider> favouriteVideoProvider,
      Provider<UserPlaylistProvider> userPlaylistProvider,
      Provider<DownloadProvider> downloadProvider, Provider<ProfileProvider> profileProvider,
      Provider<RadioProvider> radioProvider, Provider<ModuleProvider> moduleProvider,
      Provider<OnboardingProvider> onboardingProvider, Provider<SearchProvider> searchProvider,
      Provider<RatingProvider> ratingProvider, Provider<RecentProvider> recentProvider) {
    // Nothing is checked here: a null provider is stored as is and only surfaces as a
    // NullPointerException when get dereferences it.
    return new MediaLibrary_Factory(defaultProvider, collectionProvider, favouriteAudioProvider, favouriteVideoProvider, userPlaylistProvider, downloadProvider, profileProvider, radioProvider, moduleProvider, onboardingProvider, searchProvider, ratingProvider, recentProvider);
  }

  // newInstance lets a caller that already holds the thirteen dependencies build a MediaLibrary
  // directly, bypassing the providers. get routes through it, so both paths share one constructor
  // call.
  public static MediaLibrary newInstance(DefaultProvider defaultProvider,
      CollectionProvider collectionProvider, FavouriteAudioProvider favouriteAudioProvider,
      FavouriteVideoProvider favouriteVideoProvider, UserPlaylistProvider userPlaylistProvider,
      DownloadProvider downloadProvider, ProfileProvider profileProvider,
      RadioProvider radioProvider, ModuleProvider moduleProvider,
      OnboardingProvider onboardingProvider, SearchProvider searchProvider,
      RatingProvider ratingProvider, RecentProvider recentProvider) {
    return new MediaLibrary(defaultProvider, collectionProvider, favouriteAudioProvider, favouriteVideoProvider, userPlaylistProvider, downloadProvider, profileProvider, radioProvider, moduleProvider, onboardingProvider, searchProvider, ratingProvider, recentProvider);
  }
}
