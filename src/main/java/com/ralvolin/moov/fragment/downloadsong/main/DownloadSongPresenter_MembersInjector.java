/*
 * Sets the DownloadManager on a DownloadSongPresenter through Dagger member injection.
 * injectMembers asks the provider for a manager on every call and hands it to the static
 * injectMDownloadManager. That method assigns the field directly and can also be called on its own
 * with an existing manager.
 */
package com.ralvolin.moov.fragment.downloadsong.main;

import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSongPresenter_MembersInjector implements MembersInjector<DownloadSongPresenter> {
    private final Provider<DownloadManager> mDownloadManagerProvider;

    public DownloadSongPresenter_MembersInjector(Provider<DownloadManager> mDownloadManagerProvider) {
        this.mDownloadManagerProvider = mDownloadManagerProvider;
    }

    public static MembersInjector<DownloadSongPresenter> create(Provider<DownloadManager> mDownloadManagerProvider) {
        return new DownloadSongPresenter_MembersInjector(mDownloadManagerProvider);
    }

    @Override
    public void injectMembers(DownloadSongPresenter instance) {
        injectMDownloadManager(instance, mDownloadManagerProvider.get());
    }

    public static void injectMDownloadManager(DownloadSongPresenter instance, DownloadManager mDownloadManager) {
        instance.mDownloadManager = mDownloadManager;
    }
}
