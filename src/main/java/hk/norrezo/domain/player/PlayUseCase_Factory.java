/*
 * Dagger factory that assembles PlayUseCase from a RequireMemberUseCase and an ActionDispatcher.
 * create captures the two providers, and each get reads them afresh and hands the results to
 * newInstance in constructor order: member requirement first, dispatcher second.
 */
package hk.norrezo.domain.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.domain.RequireMemberUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayUseCase_Factory implements Factory<PlayUseCase> {
  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Private, so callers obtain the factory through create.
   */
  private PlayUseCase_Factory(Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  /**
   * Both providers are queried on every call, so each call gives a fresh PlayUseCase; this factory
   * caches no instance.
   */
  @Override
  public PlayUseCase get() {
    return newInstance(requireMemberUseCaseProvider.get(), actionDispatcherProvider.get());
  }

  public static PlayUseCase_Factory create(
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new PlayUseCase_Factory(requireMemberUseCaseProvider, actionDispatcherProvider);
  }

  public static PlayUseCase newInstance(RequireMemberUseCase requireMemberUseCase,
      ActionDispatcher actionDispatcher) {
    return new PlayUseCase(requireMemberUseCase, actionDispatcher);
  }
}
