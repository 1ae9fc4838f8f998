/*
 * Fills the injectable fields of a DownloadSongFragment from four Dagger providers. The injector
 * keeps one provider per dependency. injectMembers asks each provider for a value and writes it
 * into the fragment. The view-model factory goes in first, through the shared
 * IFragment_MembersInjector helper, and then the presenter, content provider and network manager
 * go in through the static setters. The static setters can also be called on their own to assign a
 * single field without a provider.
 */
package com.ralvolin.moov.fragment.downloadsong.main;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSongFragment_MembersInjector implements MembersInjector<DownloadSongFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DownloadSongPresenter> presenterProvider;
    private final Provider<MediaContentProvider> contentProvider;
    private final Provider<NetworkManager> networkManagerProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers runs.
     */
    public DownloadSongFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                Provider<DownloadSongPresenter> presenterProvider,
                                                Provider<MediaContentProvider> contentProvider,
                                                Provider<NetworkManager> networkManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
        this.contentProvider = contentProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static MembersInjector<DownloadSongFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                               Provider<DownloadSongPresenter> presenterProvider,
                                                               Provider<MediaContentProvider> contentProvider,
                                                               Provider<NetworkManager> networkManagerProvider) {
        return new DownloadSongFragment_MembersInjector(viewModelFactoryProvider, presenterProvider, contentProvider, networkManagerProvider);
    }

    @Override
    public void injectMembers(DownloadSongFragment instance) {
        // The view-model factory belongs to the shared fragment base, so it is set through that
        // base's injector helper, before the fragment-specific fields, rather than through a local
        // setter.
        IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectContentProvider(instance, contentProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
    }

    /**
     * Writes straight to the fragment's field, so that field must be reachable from this package
     * and cannot be private.
     */
    public static void injectPresenter(DownloadSongFragment instance, DownloadSongPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectContentProvider(DownloadSongFragment instance, MediaContentProvider contentProvider) {
        instance.contentProvider = contentProvider;
    }

    public static void injectNetworkManager(DownloadSongFragment instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }
}
