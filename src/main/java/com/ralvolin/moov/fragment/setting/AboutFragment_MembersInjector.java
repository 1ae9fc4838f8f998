/*
 * Gives an AboutFragment its ClientInfo. injectMembers takes a value from the provider on each
 * call and writes it into the fragment's field through the static helper, which callers can also
 * use directly.
 */
package com.ralvolin.moov.fragment.setting;

import com.ralvolin.moov.network.model.ClientInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ClientInfo> clientInfoProvider;

  public AboutFragment_MembersInjector(Provider<ClientInfo> clientInfoProvider) {
    this.clientInfoProvider = clientInfoProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<ClientInfo> clientInfoProvider) {
    return new AboutFragment_MembersInjector(clientInfoProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectClientInfo(instance, clientInfoProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package.
   */
  public static void injectClientInfo(AboutFragment instance, ClientInfo clientInfo) {
    instance.clientInfo = clientInfo;
  }
}
