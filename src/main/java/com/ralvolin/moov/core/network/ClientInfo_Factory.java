/*
 * Implements Dagger's Factory for ClientInfo, passing the provided Context to its constructor;
 * create is a static shortcut to that constructor.
 */
package com.ralvolin.moov.core.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfo_Factory implements Factory<ClientInfo>{
  private final Provider<Context> contextProvider;
  
  public ClientInfo_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }
  
  @Override
  public ClientInfo get() {  
    // No caching here: every get builds a new ClientInfo from the Context the provider returns at
    // that moment.
    return new ClientInfo(contextProvider.get());
  }

  public static Factory<ClientInfo> create(Provider<Context> contextProvider) {  
    return new ClientInfo_Factory(contextProvider);
  }
}
