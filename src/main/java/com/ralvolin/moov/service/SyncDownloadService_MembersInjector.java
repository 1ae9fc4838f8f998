/*
 * Dagger uses this class to set the single downloadManager field of SyncDownloadService from a
 * provider. The create method stores the provider, and injectMembers resolves it once per call.
 */
package com.ralvolin.moov.service;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SyncDownloadService}
 */
public final class SyncDownloadService_MembersInjector implements MembersInjector<SyncDownloadService> {
    private final Provider<DownloadManager> downloadManagerProvider;

    public SyncDownloadService_MembersInjector(Provider<DownloadManager> downloadManagerProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
    }

    public static MembersInjector<SyncDownloadService> create(Provider<DownloadManager> downloadManagerProvider) {
        return new SyncDownloadService_MembersInjector(downloadManagerProvider);
    }

    @Override
    public void injectMembers(SyncDownloadService instance) {
        injectDownloadManager(instance, downloadManagerProvider.get());
    }

    /**
     * This can also be called directly with a manager already in hand, and it assigns the field
     * without a check.
     */
    public static void injectDownloadManager(SyncDownloadService instance, DownloadManager downloadManager) {
        instance.downloadManager = downloadManager;
    }
}
