/*
 * Creates AboutViewModel objects from a ClientInfo provider. get() resolves the provider on each
 * call and passes the value to newInstance(), while create() only wraps the provider without
 * resolving it.
 */
package com.ralvolin.moov.fragment.setting.about;

import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<ClientInfo> clientInfoProvider;

  public AboutViewModel_Factory(Provider<ClientInfo> clientInfoProvider) {
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public AboutViewModel get() {
    // Every call yields a new view model. The ClientInfo may be shared, depending on the
    // provider's scope.
    return newInstance(clientInfoProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<ClientInfo> clientInfoProvider) {
    return new AboutViewModel_Factory(clientInfoProvider);
  }

  public static AboutViewModel newInstance(ClientInfo clientInfo) {
    return new AboutViewModel(clientInfo);
  }
}
