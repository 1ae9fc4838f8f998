/*
 * Dagger uses this class to fill the two injected fields of AutoDownloadService from providers.
 * The create method only stores the two providers. Each injectMembers call takes one value from
 * each provider and writes it through the matching static method. Those static methods assign the
 * field directly and can also be called on their own with a value already in hand.
 */
package com.ralvolin.moov.service;

import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AutoDownloadService}
 */
public final class AutoDownloadService_MembersInjector implements MembersInjector<AutoDownloadService> {
    /**
     * The injector keeps the provider rather than its value, so nothing is resolved until
     * injectMembers runs.
     */
    private final Provider<BookmarkManager> mBookmarkManagerProvider;
    private final Provider<DownloadManager> mDownloadManagerProvider;

    public AutoDownloadService_MembersInjector(Provider<BookmarkManager> mBookmarkManagerProvider,
                                               Provider<DownloadManager> mDownloadManagerProvider) {
        this.mBookmarkManagerProvider = mBookmarkManagerProvider;
        this.mDownloadManagerProvider = mDownloadManagerProvider;
    }

    public static MembersInjector<AutoDownloadService> create(Provider<BookmarkManager> mBookmarkManagerProvider,
                                                              Provider<DownloadManager> mDownloadManagerProvider) {
        return new AutoDownloadService_MembersInjector(mBookmarkManagerProvider,
                mDownloadManagerProvider);
    }

    @Override
    public void injectMembers(AutoDownloadService instance) {
        // Each provider is asked again on every injection, so whether two services share one
        // manager depends on how that provider is bound, not on this class.
        injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
        injectMDownloadManager(instance, mDownloadManagerProvider.get());
    }

    /**
     * Injects a value into the {@code mBookmarkManager} field in {@link AutoDownloadService}.
     */
    public static void injectMBookmarkManager(AutoDownloadService instance, BookmarkManager mBookmarkManager) {
        // The field is assigned as given: a null value passed here is stored without a check.
        instance.mBookmarkManager = mBookmarkManager;
    }

    /**
     * Injects a value into the {@code mDownloadManager} field in {@link AutoDownloadService}.
     */
    public static void injectMDownloadManager(AutoDownloadService instance, DownloadManager mDownloadManager) {
        instance.mDownloadManager = mDownloadManager;
    }
}
