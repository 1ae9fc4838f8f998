/*
 * Dagger factory that builds ShuffleUseCase from a RequireOnlineUseCase and a PlayUseCase. create
 * stores the two providers, and each get reads both and passes them to newInstance, which calls
 * the constructor with the online check first and the play use case second.
 */
package hk.norrezo.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.RequireOnlineUseCase;
import hk.norrezo.domain.player.PlayUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShuffleUseCase_Factory implements Factory<ShuffleUseCase> {
  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  /**
   * Reading this provider may itself construct a PlayUseCase and its dependencies, so a single get
   * can build a small object graph.
   */
  private final Provider<PlayUseCase> playUseCaseProvider;

  private ShuffleUseCase_Factory(Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<PlayUseCase> playUseCaseProvider) {
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.playUseCaseProvider = playUseCaseProvider;
  }

  @Override
  public ShuffleUseCase get() {
    return newInstance(requireOnlineUseCaseProvider.get(), playUseCaseProvider.get());
  }

  public static ShuffleUseCase_Factory create(
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<PlayUseCase> playUseCaseProvider) {
    return new ShuffleUseCase_Factory(requireOnlineUseCaseProvider, playUseCaseProvider);
  }

  public static ShuffleUseCase newInstance(RequireOnlineUseCase requireOnlineUseCase,
      PlayUseCase playUseCase) {
    return new ShuffleUseCase(requireOnlineUseCase, playUseCase);
  }
}
