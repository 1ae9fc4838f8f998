/*
 * Builds VotedViewModel instances for Dagger. The constructor stores a Provider of
 * ActionDispatcher. Each get() call takes a value from that Provider and passes it to newInstance,
 * which calls the VotedViewModel constructor. create() is a static route to the same factory.
 */
package hk.norrezo.feature.awards.dialog.voted;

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
public final class VotedViewModel_Factory implements Factory<VotedViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public VotedViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public VotedViewModel get() {
    // The Provider is read on every call, so whether view models share one dispatcher depends on
    // how that Provider is bound.
    return newInstance(actionDispatcherProvider.get());
  }

  public static VotedViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new VotedViewModel_Factory(actionDispatcherProvider);
  }

  public static VotedViewModel newInstance(ActionDispatcher actionDispatcher) {
    return new VotedViewModel(actionDispatcher);
  }
}
