/*
 * Supplies a CollectionProvider by passing an application Context and a NetworkManager to
 * MusicModule.provideCollection. The constructor and create() only store the module and both
 * providers, so no work happens until get(). Each get() asks both providers again and calls the
 * module method again, with no caching in this class. The static provideCollection lets a caller
 * supply ready values while keeping the same null check.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.music.impl.CollectionProvider;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicModule_ProvideCollectionFactory implements Factory<CollectionProvider> {
  private final MusicModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public MusicModule_ProvideCollectionFactory(MusicModule module,
      Provider<Context> appContextProvider, Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CollectionProvider get() {
    // Arguments are evaluated left to right, so the Context provider is queried before the
    // NetworkManager provider on every call.
    return provideCollection(module, appContextProvider.get(), networkManagerProvider.get());
  }

  public static MusicModule_ProvideCollectionFactory create(MusicModule module,
      Provider<Context> appContextProvider, Provider<NetworkManager> networkManagerProvider) {
    return new MusicModule_ProvideCollectionFactory(module, appContextProvider, networkManagerProvider);
  }

  public static CollectionProvider provideCollection(MusicModule instance, Context appContext,
      NetworkManager networkManager) {
    // A null from the module method is turned into a NullPointerException with this message, so
    // get() never hands back null.
    return Preconditions.checkNotNull(instance.provideCollection(appContext, networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
