/*
 * Builds CollectionAlbumMoreViewModel objects for Dagger from a single ActionDispatcher provider.
 * get() fetches a dispatcher and forwards it to the static newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package hk.norrezo.feature.collection.album.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionAlbumMoreViewModel_Factory implements Factory<CollectionAlbumMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public CollectionAlbumMoreViewModel_Factory(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public CollectionAlbumMoreViewModel get() {
    // A dispatcher is requested on every call. Whether successive view models share one dispatcher
    // therefore depends on the provider's scope, not on this class.
    return newInstance(actionDispatcherProvider.get());
  }

  public static CollectionAlbumMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new CollectionAlbumMoreViewModel_Factory(actionDispatcherProvider);
  }

  // Direct construction path for callers that already hold a dispatcher.
  public static CollectionAlbumMoreViewModel newInstance(ActionDispatcher actionDispatcher) {
    return new CollectionAlbumMoreViewModel(actionDispatcher);
  }
}
