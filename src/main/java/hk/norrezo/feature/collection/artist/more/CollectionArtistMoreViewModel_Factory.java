/*
 * Builds CollectionArtistMoreViewModel for Dagger from a single ActionDispatcher. get pulls one
 * dispatcher from the injected Provider and hands it to newInstance, which calls the constructor.
 * create wraps a Provider in a new factory, and newInstance can be called directly when a
 * dispatcher is already at hand.
 */
package hk.norrezo.feature.collection.artist.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionArtistMoreViewModel_Factory implements Factory<CollectionArtistMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public CollectionArtistMoreViewModel_Factory(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public CollectionArtistMoreViewModel get() {
    // The provider is asked on every call, so whether view models share a dispatcher depends on
    // how that binding is scoped.
    return newInstance(actionDispatcherProvider.get());
  }

  public static CollectionArtistMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new CollectionArtistMoreViewModel_Factory(actionDispatcherProvider);
  }

  public static CollectionArtistMoreViewModel newInstance(
      ActionDispatcher actionDispatcher) {
    return new CollectionArtistMoreViewModel(actionDispatcher);
  }
}
