/*
 * Dagger factory that builds a new MiniPlayerManager on every get call. It resolves each of its
 * four providers at that moment, so the scope of each binding decides whether the managers share a
 * PlayerController, PlayQueue, RxBus or DataRepository instance.
 */
package com.ralvolin.moov.fragment.player.audio;

import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniPlayerManager_Factory implements Factory<MiniPlayerManager> {
  private final Provider<PlayerController> playerControllerProvider;
  private final Provider<PlayQueue> playQueueProvider;
  private final Provider<RxBus> rxBusProvider;
  private final Provider<DataRepository> dataRepositoryProvider;

  public MiniPlayerManager_Factory(
      Provider<PlayerController> playerControllerProvider,
      Provider<PlayQueue> playQueueProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.playQueueProvider = playQueueProvider;
    this.rxBusProvider = rxBusProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MiniPlayerManager get() {
    // The arguments follow the constructor's order: PlayerController, PlayQueue, RxBus,
    // DataRepository. RxBus comes third here even though the constructor stores DataRepository
    // last, so reordering would break the call.
    return new MiniPlayerManager(
        playerControllerProvider.get(),
        playQueueProvider.get(),
        rxBusProvider.get(),
        dataRepositoryProvider.get());
  }

  /**
   * Static shortcut that wraps the four providers in a new factory, in the same order as the
   * constructor.
   */
  public static Factory<MiniPlayerManager> create(
      Provider<PlayerController> playerControllerProvider,
      Provider<PlayQueue> playQueueProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new MiniPlayerManager_Factory(
        playerControllerProvider, playQueueProvider, rxBusProvider, dataRepositoryProvider);
  }
}
