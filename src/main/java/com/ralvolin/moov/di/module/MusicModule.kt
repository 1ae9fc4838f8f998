/*
 * Assembles the music data layer as a tree of providers under MusicProvider. Dagger resolves each
 * content source (media content, collections, starred songs and videos, downloads, profiles,
 * modules, radio) from the methods below. It passes them, along with session, expiry, bookmark,
 * download and checkout objects from elsewhere in the graph, into one MusicProvider.
 * MediaContentProvider sits at the base and feeds most other providers, and UserPlaylistProvider
 * in turn feeds ProfileProvider. None of the methods carries a scope annotation, so every
 * injection request runs the providers again and builds fresh instances.
 */
package com.ralvolin.moov.di.module

import android.content.Context
import android.content.SharedPreferences

import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.web.AccountExpiry
import com.ralvolin.moov.music.MusicProvider
import com.ralvolin.moov.music.impl.CollectionProvider
import com.ralvolin.moov.music.impl.DownloadProvider
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.music.impl.ModuleProvider
import com.ralvolin.moov.music.impl.ProfileProvider
import com.ralvolin.moov.music.impl.RadioProvider
import com.ralvolin.moov.music.impl.StarSongProvider
import com.ralvolin.moov.music.impl.StarVideoProvider
import com.ralvolin.moov.music.impl.UserPlaylistProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.player.CheckoutAPI
import com.ralvolin.moov.network.api.player.ContentAPI
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.network.api.profile.RandomProductAPI
import com.ralvolin.moov.utils.cache.ObjectCache

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class MusicModule {
    /**
     * Each request builds a full new tree. The MediaContentProvider argument here and the ones
     * inside the StarSong, StarVideo, Download, UserPlaylist (via Profile) and Module providers
     * come from six separate calls to provideMediaContent, so they do not share one instance.
     */
    @Provides
    fun provideMusicProvider(
        sessionManager: SessionManager,
        accountExpiry: AccountExpiry,
        bookmarkManager: BookmarkManager,
        downloadManager: DownloadManager,
        checkoutAPI: CheckoutAPI,
        contentProvider: MediaContentProvider,
        collectionProvider: CollectionProvider,
        starSongProvider: StarSongProvider,
        starVideoProvider: StarVideoProvider,
        downloadProvider: DownloadProvider,
        profileProvider: ProfileProvider,
        moduleProvider: ModuleProvider,
        radioProvider: RadioProvider
    ): MusicProvider {
        return MusicProvider(
            sessionManager,
            accountExpiry,
            bookmarkManager,
            downloadManager,
            checkoutAPI,
            contentProvider,
            collectionProvider,
            starSongProvider,
            starVideoProvider,
            downloadProvider,
            profileProvider,
            moduleProvider,
            radioProvider
        )
    }

    @Provides
    fun provideLastPlaybackState(@Named("audio_config") sharedPreferences: SharedPreferences): LastPlaybackState {
        return LastPlaybackState(sharedPreferences)
    }

    /**
     * Takes NetworkManager and ObjectCache alongside ContentAPI, while CollectionProvider below
     * gets only the context and NetworkManager and no cache.
     */
    @Provides
    fun provideMediaContent(
        appContext: Context,
        networkManager: NetworkManager,
        contentAPI: ContentAPI,
        objectCache: ObjectCache
    ): MediaContentProvider {
        return MediaContentProvider(appContext, networkManager, contentAPI, objectCache)
    }

    @Provides
    fun provideCollection(appContext: Context, networkManager: NetworkManager): CollectionProvider {
        return CollectionProvider(appContext, networkManager)
    }

    @Provides
    fun provideStarSong(
        appContext: Context,
        contentProvider: MediaContentProvider,
        downloadManager: DownloadManager,
        objectCache: ObjectCache
    ): StarSongProvider {
        return StarSongProvider(appContext, contentProvider, downloadManager, objectCache)
    }

    @Provides
    fun provideStarVideo(
        appContext: Context,
        contentProvider: MediaContentProvider,
        objectCache: ObjectCache
    ): StarVideoProvider {
        return StarVideoProvider(appContext, contentProvider, objectCache)
    }

    @Provides
    fun provideDownload(appContext: Context, contentProvider: MediaContentProvider): DownloadProvider {
        return DownloadProvider(appContext, contentProvider)
    }

    /**
     * Depends on UserPlaylistProvider, so Dagger runs provideUserPlaylist, and through it
     * provideMediaContent, before building each ProfileProvider.
     */
    @Provides
    fun provideProfile(
        appContext: Context,
        userPlaylistProvider: UserPlaylistProvider,
        profileAPI: ProfileAPI,
        downloadManager: DownloadManager,
        objectCache: ObjectCache
    ): ProfileProvider {
        return ProfileProvider(appContext, userPlaylistProvider, profileAPI, downloadManager, objectCache)
    }

    @Provides
    fun provideUserPlaylist(
        appContext: Context,
        contentProvider: MediaContentProvider,
        downloadManager: DownloadManager,
        objectCache: ObjectCache
    ): UserPlaylistProvider {
        return UserPlaylistProvider(appContext, contentProvider, downloadManager, objectCache)
    }

    @Provides
    fun provideModule(
        moduleDetailAPI: ModuleDetailAPI,
        contentProvider: MediaContentProvider,
        @Named("setting") sharedPreferences: SharedPreferences,
        objectCache: ObjectCache
    ): ModuleProvider {
        return ModuleProvider(moduleDetailAPI, contentProvider, sharedPreferences, objectCache)
    }

    /**
     * RadioProvider needs neither the context nor MediaContentProvider, only the random-product
     * API and ObjectCache.
     */
    @Provides
    fun provideRadio(randomProductAPI: RandomProductAPI, objectCache: ObjectCache): RadioProvider {
        return RadioProvider(randomProductAPI, objectCache)
    }
}
