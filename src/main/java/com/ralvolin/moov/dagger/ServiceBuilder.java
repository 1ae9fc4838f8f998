/*
 * Dagger module listing eleven services that dagger.android should make injectable. Each abstract
 * method stands for a module, such as ServiceBuilder_BindAutoDownloadService, that holds a
 * subcomponent for the returned service type. That module binds the subcomponent's builder into
 * the service injector map, keyed by the service class.
 */
package com.ralvolin.moov.dagger;

import com.ralvolin.moov.firebase.MessagingService;
import com.ralvolin.moov.fragment.profile.annualchart.CopyAnnualChartService;
import com.ralvolin.moov.music.MusicService;
import com.ralvolin.moov.service.AutoDownloadService;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.service.ContentPatchService;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.service.PlaylistService;
import com.ralvolin.moov.service.SyncDownloadService;
import com.ralvolin.moov.widget.ChartWidgetService;
import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ServiceBuilder {
    /**
     * Only the return type matters. The companion module's name follows the method name, so
     * bindAutoDownloadService pairs with ServiceBuilder_BindAutoDownloadService, and adding a
     * service takes one more method here.
     */
    @ContributesAndroidInjector
    abstract PlaylistService bindPlaylistService();

    @ContributesAndroidInjector
    abstract DownloadService bindDownloadService();

    @ContributesAndroidInjector
    abstract SyncDownloadService bindSyncDownloadService();

    @ContributesAndroidInjector
    abstract CleanContentService bindCleanContentService();

    @ContributesAndroidInjector
    abstract ContentPatchService bindContentPatchService();

    @ContributesAndroidInjector
    abstract AutoDownloadService bindAutoDownloadService();

    @ContributesAndroidInjector
    abstract MusicService bindMusicService();

    @ContributesAndroidInjector
    abstract MessagingService bindMessagingService();

    @ContributesAndroidInjector
    abstract CopyAnnualChartService bindCopyAnnualChartService();

    @ContributesAndroidInjector
    abstract RemoteFetchService bindRemoteFetchService();

    @ContributesAndroidInjector
    abstract ChartWidgetService bindChartWidgetService();
}
