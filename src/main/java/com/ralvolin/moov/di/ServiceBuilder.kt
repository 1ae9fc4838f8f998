/*
 * Declares one Dagger Android injector factory for each of eight services, so the component that
 * installs this module can member-inject them. Each generated subcomponent is unscoped and
 * installs no modules of its own, so a service sees only its parent component's bindings.
 */
package com.ralvolin.moov.di

import com.ralvolin.moov.firebase.MessagingService
import com.ralvolin.moov.fragment.profile.CopyAnnualChartService
import com.ralvolin.moov.music.MusicService
import com.ralvolin.moov.running.service.RunPlayerService
import com.ralvolin.moov.service.CleanContentService
import com.ralvolin.moov.service.DownloadService
import com.ralvolin.moov.widget.ChartWidgetService
import com.ralvolin.moov.widget.RemoteFetchService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {

    /**
     * Lookup is keyed by the returned class, not by the method name, so returning the same service
     * class from two methods would create a duplicate map key, which Dagger rejects at build time.
     */
    @ContributesAndroidInjector
    internal abstract fun bindDownloadService(): DownloadService

    @ContributesAndroidInjector
    internal abstract fun bindRemoteFetchService(): RemoteFetchService

    @ContributesAndroidInjector
    internal abstract fun bindRunPlayerService(): RunPlayerService

    @ContributesAndroidInjector
    internal abstract fun bindChartWidgetService(): ChartWidgetService

    @ContributesAndroidInjector
    internal abstract fun bindMusicService(): MusicService

    @ContributesAndroidInjector
    internal abstract fun bindMessagingService(): MessagingService

    @ContributesAndroidInjector
    internal abstract fun bindRunCleanContentService(): CleanContentService

    @ContributesAndroidInjector
    internal abstract fun bindCopyAnnualChartService(): CopyAnnualChartService
}
