/*
 * Supplies CollectionPlaylistMoreViewModel objects to Dagger. The factory holds a Provider of
 * ActionDispatcher, and each get call takes a dispatcher from it and passes it to newInstance,
 * which calls the view model constructor. The static create wraps a given provider, while
 * newInstance builds a view model from a dispatcher the caller already has.
 */
package hk.norrezo.feature.collection.playlist.more;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CollectionPlaylistMoreViewModel_Factory implements Factory<CollectionPlaylistMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public CollectionPlaylistMoreViewModel_Factory(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public CollectionPlaylistMoreViewModel get() {
    // Each call builds a new view model and asks the provider for a dispatcher again instead of
    // caching one.
    return newInstance(actionDispatcherProvider.get());
  }

  public static CollectionPlaylistMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new CollectionPlaylistMoreViewModel_Factory(actionDispatcherProvider);
  }

  public static CollectionPlaylistMoreViewModel newInstance(ActionDispatcher actionDispatcher) {
    return new CollectionPlaylistMoreViewModel(actionDispatcher);
  }
}
