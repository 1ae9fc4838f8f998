/*
 * Builds AlbumMoreViewModel instances for Dagger. The constructor stores a Provider of
 * ActionDispatcher. Each get() call takes a value from that Provider and hands it to newInstance,
 * which calls the AlbumMoreViewModel constructor. create() is a static route to the same factory.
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
    "rawtypes"
})
public final class AlbumMoreViewModel_Factory implements Factory<AlbumMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public AlbumMoreViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public AlbumMoreViewModel get() {
    // The Provider is read on every call, so whether instances share one dispatcher depends on
    // that Provider's binding.
    return newInstance(actionDispatcherProvider.get());
  }

  public static AlbumMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new AlbumMoreViewModel_Factory(actionDispatcherProvider);
  }

  public static AlbumMoreViewModel newInstance(ActionDispatcher actionDispatcher) {
    return new AlbumMoreViewModel(actionDispatcher);
  }
}
