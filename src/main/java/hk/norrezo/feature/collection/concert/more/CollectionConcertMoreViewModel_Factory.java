/*
 * Builds CollectionConcertMoreViewModel instances for the dependency graph from a single
 * ActionDispatcher dependency. The graph calls create once with the dispatcher's provider. Each
 * get() resolves that provider again and passes the result to the constructor through newInstance,
 * which can also be called with an instance that is already resolved.
 */
package hk.norrezo.feature.collection.concert.more;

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
public final class CollectionConcertMoreViewModel_Factory implements Factory<CollectionConcertMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public CollectionConcertMoreViewModel_Factory(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public CollectionConcertMoreViewModel get() {
    // The provider is resolved per call, so each get() yields a new view model; whether they share
    // one dispatcher depends on that binding's scope.
    return newInstance(actionDispatcherProvider.get());
  }

  public static CollectionConcertMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new CollectionConcertMoreViewModel_Factory(actionDispatcherProvider);
  }

  public static CollectionConcertMoreViewModel newInstance(ActionDispatcher actionDispatcher) {
    return new CollectionConcertMoreViewModel(actionDispatcher);
  }
}
