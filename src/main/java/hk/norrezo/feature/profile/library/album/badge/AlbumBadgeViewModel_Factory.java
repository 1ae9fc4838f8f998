/*
 * Builds AlbumBadgeViewModel instances for Dagger from two providers, one for a SavedStateHandle
 * and one for a BadgeRepository. Each get() call pulls one value from each provider and passes
 * both to newInstance, which calls the constructor. The static create() and newInstance() let the
 * graph build the factory or the view model directly.
 */
package hk.norrezo.feature.profile.library.album.badge;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.player.BadgeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlbumBadgeViewModel_Factory implements Factory<AlbumBadgeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  public AlbumBadgeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BadgeRepository> badgeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public AlbumBadgeViewModel get() {
    // The arguments go in constructor order, SavedStateHandle first and then BadgeRepository. Each
    // call asks both providers again and builds a new view model, so which handle or repository it
    // gets depends on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), badgeRepositoryProvider.get());
  }

  public static AlbumBadgeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BadgeRepository> badgeRepositoryProvider) {
    return new AlbumBadgeViewModel_Factory(savedStateHandleProvider, badgeRepositoryProvider);
  }

  public static AlbumBadgeViewModel newInstance(SavedStateHandle savedStateHandle,
      BadgeRepository badgeRepository) {
    return new AlbumBadgeViewModel(savedStateHandle, badgeRepository);
  }
}
