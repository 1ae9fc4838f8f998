/*
 * Supplies ConcertMoreViewModel objects to Dagger. The factory keeps a Provider of
 * ActionDispatcher, and each get call asks that provider for a dispatcher and passes it to
 * newInstance, which runs the view model constructor.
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConcertMoreViewModel_Factory implements Factory<ConcertMoreViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public ConcertMoreViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public ConcertMoreViewModel get() {
    // The dispatcher is fetched at call time, not when the factory is built, so every get returns
    // a new view model holding whatever the provider yields at that moment.
    return newInstance(actionDispatcherProvider.get());
  }

  public static ConcertMoreViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ConcertMoreViewModel_Factory(actionDispatcherProvider);
  }

  public static ConcertMoreViewModel newInstance(ActionDispatcher actionDispatcher) {
    return new ConcertMoreViewModel(actionDispatcher);
  }
}
