/*
 * Supplies PlayQueue for injection by asking each of its three providers for a PlayMode, a
 * PlayQueueInfo and a PlayQueueItems on every get(), then passing them to the constructor in that
 * order. create() is a static shortcut to the constructor. get() itself keeps no instance, so
 * whether callers share one PlayQueue depends on the scope applied around this factory.
 */
package com.ralvolin.moov.core.audio.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PlayQueue_Factory implements Factory<PlayQueue> {
  private final Provider<PlayMode> playModeProvider;

  private final Provider<PlayQueueInfo> playQueueInfoProvider;

  private final Provider<PlayQueueItems> playQueueItemsProvider;

  public PlayQueue_Factory(
      Provider<PlayMode> playModeProvider,
      Provider<PlayQueueInfo> playQueueInfoProvider,
      Provider<PlayQueueItems> playQueueItemsProvider) {
    this.playModeProvider = playModeProvider;
    this.playQueueInfoProvider = playQueueInfoProvider;
    this.playQueueItemsProvider = playQueueItemsProvider;
  }

  @Override
  public PlayQueue get() {
    // The providers are called afresh on each get(), so the parts a PlayQueue receives are
    // whatever those providers return at that moment.
    return new PlayQueue(playModeProvider.get(), playQueueInfoProvider.get(), playQueueItemsProvider.get());
  }

  public static Factory<PlayQueue> create(
      Provider<PlayMode> playModeProvider,
      Provider<PlayQueueInfo> playQueueInfoProvider,
      Provider<PlayQueueItems> playQueueItemsProvider) {
    return new PlayQueue_Factory(playModeProvider, playQueueInfoProvider, playQueueItemsProvider);
  }
}
