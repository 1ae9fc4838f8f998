/*
 * Fills the network manager field of the cast route chooser dialog fragment for Dagger. create
 * only wraps a provider, and each injectMembers call takes one NetworkManager from that provider
 * and hands it to injectNetworkManager, which assigns the fragment's field directly.
 */
package com.ralvolin.moov.cast;

import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector implements MembersInjector<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {
  private final Provider<NetworkManager> networkManagerProvider;

  public CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CustomMediaRouteActionProvider_CustomMediaRouteChooserDialogFragment_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(
      CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one manager
    // depends on how that provider is scoped.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Static, so code that already holds a manager can set the field without building an injector.
   */
  public static void injectNetworkManager(
      CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
