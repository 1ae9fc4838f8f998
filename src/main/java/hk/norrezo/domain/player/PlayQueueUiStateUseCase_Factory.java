/*
 * Dagger factory that builds PlayQueueUiStateUseCase from a PlayQueueRepository provider. create
 * wraps the provider, and get reads it on each call and forwards the repository to newInstance.
 * newInstance can also be called directly when a repository is already at hand.
 */
package hk.norrezo.domain.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.player.PlayQueueRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayQueueUiStateUseCase_Factory implements Factory<PlayQueueUiStateUseCase> {
  private final Provider<PlayQueueRepository> playQueueRepositoryProvider;

  private PlayQueueUiStateUseCase_Factory(
      Provider<PlayQueueRepository> playQueueRepositoryProvider) {
    this.playQueueRepositoryProvider = playQueueRepositoryProvider;
  }

  /**
   * Returns a new use case per call; the repository it receives may or may not be shared,
   * depending on that provider.
   */
  @Override
  public PlayQueueUiStateUseCase get() {
    return newInstance(playQueueRepositoryProvider.get());
  }

  public static PlayQueueUiStateUseCase_Factory create(
      Provider<PlayQueueRepository> playQueueRepositoryProvider) {
    return new PlayQueueUiStateUseCase_Factory(playQueueRepositoryProvider);
  }

  public static PlayQueueUiStateUseCase newInstance(PlayQueueRepository playQueueRepository) {
    return new PlayQueueUiStateUseCase(playQueueRepository);
  }
}
