/*
 * Dagger factory for DownloadSongRestoreManager: get resolves the DownloadManager from its
 * provider and passes it to newInstance, which calls the constructor, so each get builds a new
 * restore manager around whatever DownloadManager the provider returns.
 */
package com.ralvolin.moov.fragment.download.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSongRestoreManager_Factory implements Factory<DownloadSongRestoreManager> {
    private final Provider<DownloadManager> downloadManagerProvider;

    public DownloadSongRestoreManager_Factory(Provider<DownloadManager> downloadManagerProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public DownloadSongRestoreManager get() {
        // The provider is queried only here, at get time, not when the factory is created.
        return newInstance(downloadManagerProvider.get());
    }

    public static DownloadSongRestoreManager_Factory create(
            Provider<DownloadManager> downloadManagerProvider) {
        return new DownloadSongRestoreManager_Factory(downloadManagerProvider);
    }

    public static DownloadSongRestoreManager newInstance(DownloadManager downloadManager) {
        return new DownloadSongRestoreManager(downloadManager);
    }
}
