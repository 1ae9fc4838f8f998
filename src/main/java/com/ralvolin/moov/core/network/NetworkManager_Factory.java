/*
 * Supplies NetworkManager instances to Dagger: each get call takes an AppHolder from the provider
 * and builds a new NetworkManager with it, so nothing is cached here.
 */
package com.ralvolin.moov.core.network;

import com.ralvolin.moov.AppHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<AppHolder> mAppHolderProvider;

  public NetworkManager_Factory(Provider<AppHolder> mAppHolderProvider) {  
    this.mAppHolderProvider = mAppHolderProvider;
  }

  @Override
  public NetworkManager get() {  
    return new NetworkManager(mAppHolderProvider.get());
  }

  public static Factory<NetworkManager> create(Provider<AppHolder> mAppHolderProvider) {  
    return new NetworkManager_Factory(mAppHolderProvider);
  }
}
