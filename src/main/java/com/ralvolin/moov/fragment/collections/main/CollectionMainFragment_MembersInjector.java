/*
 * Dagger members injector for CollectionMainFragment that fills two fields from providers stored
 * at construction. injectMembers first sets the ViewModel factory through the shared IFragment
 * injector, then sets the NetworkManager through its own static helper. Both providers are queried
 * on every call.
 */
package com.ralvolin.moov.fragment.collections.main;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionMainFragment_MembersInjector implements MembersInjector<CollectionMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CollectionMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CollectionMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new CollectionMainFragment_MembersInjector(viewModelFactoryProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(CollectionMainFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Assigns the field directly, so networkManager must stay visible within this package. Callers
   * can also use this method to set a NetworkManager without going through a provider.
   */
  public static void injectNetworkManager(CollectionMainFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
