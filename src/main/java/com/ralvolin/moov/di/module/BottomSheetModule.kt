/*
 * Declares injector factories for eleven bottom sheet fragments. Five activities in ActivityModule
 * install this module, and each of them gets its own child subcomponent for every sheet, so a
 * sheet is injected with the graph and ActivityScope bindings of whichever of those activities
 * hosts it.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.fragment.bottomsheet.AnnualChartBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet
import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BottomSheetModule {

    /**
     * Installing this module in sibling activity subcomponents is allowed, but an activity that
     * also installs another module contributing any of these classes fails the build with a
     * duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun bindContentBottomSheet(): ContentBottomSheet

    @ContributesAndroidInjector
    abstract fun bindPlayerBottomSheet(): PlayerBottomSheet

    @ContributesAndroidInjector
    abstract fun bindArtistSelectBottomSheet(): ArtistSelectBottomSheet

    @ContributesAndroidInjector
    abstract fun bindAnnualChartBottomSheet(): AnnualChartBottomSheet

    @ContributesAndroidInjector
    abstract fun bindDownloadSongBottomSheet(): DownloadSongBottomSheet

    @ContributesAndroidInjector
    abstract fun bindMyLyricSnapBottomSheet(): MyLyricSnapBottomSheet

    @ContributesAndroidInjector
    abstract fun bindProfileBottomSheet(): ProfileBottomSheet

    @ContributesAndroidInjector
    abstract fun bindUserPlaylistBottomSheet(): UserPlaylistBottomSheet

    @ContributesAndroidInjector
    abstract fun bindCollectionsProfileBottomSheet(): CollectionsProfileBottomSheet

    @ContributesAndroidInjector
    abstract fun bindCollectionsAudioBottomSheet(): CollectionsAudioBottomSheet

    @ContributesAndroidInjector
    abstract fun bindCollectionsVideoBottomSheet(): CollectionsVideoBottomSheet
}
