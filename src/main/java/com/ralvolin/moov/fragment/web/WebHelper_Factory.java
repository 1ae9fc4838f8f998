/*
 * A Dagger factory that builds a new WebHelper on each get, pulling an AppHolder and a ClientInfo
 * from their providers at that call. create is a static shortcut for the constructor and caches
 * nothing. Whether the two dependencies are shared instances depends on how their providers are
 * scoped.
 */
package com.ralvolin.moov.fragment.web;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebHelper_Factory implements Factory<WebHelper> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public WebHelper_Factory(
      Provider<AppHolder> appHolderProvider, Provider<ClientInfo> clientInfoProvider) {
    this.appHolderProvider = appHolderProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public WebHelper get() {
    return new WebHelper(appHolderProvider.get(), clientInfoProvider.get());
  }

  public static Factory<WebHelper> create(
      Provider<AppHolder> appHolderProvider, Provider<ClientInfo> clientInfoProvider) {
    return new WebHelper_Factory(appHolderProvider, clientInfoProvider);
  }
}
