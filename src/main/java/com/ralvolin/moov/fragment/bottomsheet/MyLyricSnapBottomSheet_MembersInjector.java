/*
 * Gives a MyLyricSnapBottomSheet its network manager: one Provider is stored at construction, and
 * injectMembers fetches a NetworkManager from it and assigns it to the fragment's networkManager
 * field.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLyricSnapBottomSheet_MembersInjector implements MembersInjector<MyLyricSnapBottomSheet> {
    private final Provider<NetworkManager> networkManagerProvider;

    public MyLyricSnapBottomSheet_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static MembersInjector<MyLyricSnapBottomSheet> create(
            Provider<NetworkManager> networkManagerProvider) {
        return new MyLyricSnapBottomSheet_MembersInjector(networkManagerProvider);
    }

    @Override
    public void injectMembers(MyLyricSnapBottomSheet instance) {
        // The NetworkManager is fetched from the provider at this moment, so it is whatever the
        // binding yields when injection runs.
        injectNetworkManager(instance, networkManagerProvider.get());
    }

    public static void injectNetworkManager(MyLyricSnapBottomSheet instance,
            NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }
}
