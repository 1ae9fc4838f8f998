/*
 * Builds CloudSyncManager from five providers: get() asks each provider for its value on every
 * call and passes them, in constructor order, to a new manager. The static create and newInstance
 * methods give callers either a factory or a direct construction with ready values.
 */
package com.ralvolin.moov.sync;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSyncManager_Factory implements Factory<CloudSyncManager> {
    private final Provider<App> appProvider;

    private final Provider<APIClient> apiClientProvider;

    private final Provider<BookmarkManager> bookmarkManagerProvider;

    private final Provider<DownloadManager> downloadManagerProvider;

    private final Provider<HistoryRepository> historyRepositoryProvider;

    /**
     * Keeps providers rather than values, so each dependency is resolved only when get() runs, not
     * when the factory is built.
     */
    public CloudSyncManager_Factory(Provider<App> appProvider,
                                    Provider<APIClient> apiClientProvider,
                                    Provider<BookmarkManager> bookmarkManagerProvider,
                                    Provider<DownloadManager> downloadManagerProvider,
                                    Provider<HistoryRepository> historyRepositoryProvider) {
        this.appProvider = appProvider;
        this.apiClientProvider = apiClientProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    /**
     * Returns a new CloudSyncManager on every call; single-instance behaviour has to come from a
     * scoped wrapper around this factory, such as Dagger's DoubleCheck.
     */
    @Override
    public CloudSyncManager get() {
        return new CloudSyncManager(
                appProvider.get(), apiClientProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), historyRepositoryProvider.get());
    }

    public static CloudSyncManager_Factory create(
            Provider<App> appProvider,
            Provider<APIClient> apiClientProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<DownloadManager> downloadManagerProvider,
            Provider<HistoryRepository> historyRepositoryProvider) {
        return new CloudSyncManager_Factory(appProvider, apiClientProvider, bookmarkManagerProvider, downloadManagerProvider, historyRepositoryProvider);
    }

    /**
     * Proxies {@link CloudSyncManager#CloudSyncManager}.
     */
    public static CloudSyncManager newInstance(
            App app,
            APIClient apiClient,
            BookmarkManager bookmarkManager,
            DownloadManager downloadManager,
            HistoryRepository historyRepository) {
        return new CloudSyncManager(app, apiClient, bookmarkManager, downloadManager, historyRepository);
    }
}
