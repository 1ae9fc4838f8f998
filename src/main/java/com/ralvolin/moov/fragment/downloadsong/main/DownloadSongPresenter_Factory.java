/*
 * Builds DownloadSongPresenter objects for Dagger from an app holder, a download provider, a media
 * content provider and shared preferences. get() resolves all four providers on every call and
 * passes the values, in constructor order, to newInstance. Each call therefore yields a new
 * presenter. newInstance can also build one directly from values already in hand.
 */
package com.ralvolin.moov.fragment.downloadsong.main;

import android.content.SharedPreferences;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSongPresenter_Factory implements Factory<DownloadSongPresenter> {
    private final Provider<AppHolder> appHolderProvider;
    private final Provider<DownloadProvider> downloadProvider;
    private final Provider<MediaContentProvider> contentProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public DownloadSongPresenter_Factory(Provider<AppHolder> appHolderProvider, Provider<DownloadProvider> downloadProvider, Provider<MediaContentProvider> contentProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.appHolderProvider = appHolderProvider;
        this.downloadProvider = downloadProvider;
        this.contentProvider = contentProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public DownloadSongPresenter get() {
        // Providers are resolved in constructor-argument order; if any of them throws, the
        // exception propagates before the presenter is built.
        return newInstance(appHolderProvider.get(), downloadProvider.get(), contentProvider.get(), sharedPreferencesProvider.get());
    }

    public static DownloadSongPresenter_Factory create(Provider<AppHolder> appHolderProvider, Provider<DownloadProvider> downloadProvider, Provider<MediaContentProvider> contentProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DownloadSongPresenter_Factory(appHolderProvider, downloadProvider, contentProvider, sharedPreferencesProvider);
    }

    public static DownloadSongPresenter newInstance(AppHolder appHolder, DownloadProvider downloadProvider, MediaContentProvider contentProvider, SharedPreferences sharedPreferences) {
        return new DownloadSongPresenter(appHolder, downloadProvider, contentProvider, sharedPreferences);
    }
}
