/*
 * Builds ArtistMoreViewModel instances for Dagger. The constructor keeps a Provider of
 * ActionDispatcher. Each get() call takes a value from it and passes it to newInstance, which
 * calls the ArtistMoreViewModel constructor. create() is a static route to the same factory.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistMoreViewModel_Factory implements Factory<ArtistMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public ArtistMoreViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public ArtistMoreViewModel get() {
    // The Provider is read on every call, so sharing of the dispatcher across instances is decided
    // by that Provider's binding.
    return newInstance(actionDispatcherProvider.get());
  }

  public static ArtistMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ArtistMoreViewModel_Factory(actionDispatcherProvider);
  }

  public static ArtistMoreViewModel newInstance(ActionDispatcher actionDispatcher) {
    return new ArtistMoreViewModel(actionDispatcher);
  }
}
