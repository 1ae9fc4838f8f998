/*
 * Wires the music data layer. ContentProvider is built from network, image loading and cache
 * dependencies, and is then an input to the star song, star video, download, user playlist and
 * module providers. MusicProvider gathers all of these together with the session, bookmark and
 * download managers. Only QueueManager is scoped, so every other binding here is constructed anew
 * each time Dagger needs it, and one MusicProvider request therefore creates several separate
 * ContentProvider objects. Preferences come from two named bindings, "setting" and "audio_config",
 * and both must be bound elsewhere in the graph.
 */
package com.ralvolin.moov.dagger.module

import android.content.SharedPreferences

import com.ralvolin.moov.App
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.QueueManager
import com.ralvolin.moov.data.DataRepository
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.web.AccountExpiry
import com.ralvolin.moov.music.MusicProvider
import com.ralvolin.moov.music.impl.CollectionProvider
import com.ralvolin.moov.music.impl.ContentProvider
import com.ralvolin.moov.music.impl.DownloadProvider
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
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class MusicModule {

    /**
     * DataRepository wraps only a ContentProvider; because the binding is unscoped, each injection
     * gets its own repository and its own ContentProvider.
     */
    @Provides
    fun provideDataRepository(contentProvider: ContentProvider): DataRepository {
        return DataRepository(contentProvider)
    }

    /**
     * Collects thirteen dependencies into one MusicProvider. The constructor call is positional,
     * so adding a source means changing both this signature and the argument order below.
     */
    @Provides
    fun provideMusicProvider(sessionManager: SessionManager,
                             accountExpiry: AccountExpiry,
                             bookmarkManager: BookmarkManager,
                             downloadManager: DownloadManager,
                             checkoutAPI: CheckoutAPI,
                             contentProvider: ContentProvider,
                             collectionProvider: CollectionProvider,
                             starSongProvider: StarSongProvider,
                             starVideoProvider: StarVideoProvider,
                             downloadProvider: DownloadProvider,
                             profileProvider: ProfileProvider,
                             moduleProvider: ModuleProvider,
                             radioProvider: RadioProvider)
            : MusicProvider {
        return MusicProvider(sessionManager, accountExpiry, bookmarkManager, downloadManager, checkoutAPI,
                contentProvider, collectionProvider, starSongProvider, starVideoProvider, downloadProvider,
                profileProvider, moduleProvider, radioProvider)
    }

    /**
     * Takes the "audio_config" preferences binding rather than the "setting" one used by the queue
     * and module providers.
     */
    @Provides
    fun provideLastPlaybackState(@Named("audio_config") sharedPreferences: SharedPreferences): LastPlaybackState {
        return LastPlaybackState(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideQueueManager(app: App,
                            @Named("setting") sharedPreferences: SharedPreferences,
                            musicProvider: MusicProvider): QueueManager {
        return QueueManager.getInstance(app.applicationContext, sharedPreferences, musicProvider)
    }

    /**
     * This is the base provider the others build on. It receives the application context rather
     * than App itself, and objectCache.cache.cache rather than the ObjectCache; the star, profile,
     * user playlist, module and radio providers repeat the same pattern.
     */
    @Provides
    fun provideContent(app: App,
                       picasso: Picasso,
                       networkManager: NetworkManager,
                       contentAPI: ContentAPI,
                       objectCache: ObjectCache): ContentProvider {
        return ContentProvider(app.applicationContext, picasso, networkManager, contentAPI, objectCache.cache.cache)
    }

    @Provides
    fun provideCollection(app: App,
                          networkManager: NetworkManager): CollectionProvider {
        return CollectionProvider(app.applicationContext, networkManager)
    }

    @Provides
    fun provideStarSong(app: App,
                        contentProvider: ContentProvider,
                        downloadManager: DownloadManager,
                        objectCache: ObjectCache): StarSongProvider {
        return StarSongProvider(app.applicationContext, contentProvider, downloadManager, objectCache.cache.cache)
    }

    @Provides
    fun provideStarVideo(app: App,
                         contentProvider: ContentProvider,
                         objectCache: ObjectCache): StarVideoProvider {
        return StarVideoProvider(app.applicationContext, contentProvider, objectCache.cache.cache)
    }

    @Provides
    fun provideDownload(app: App,
                        contentProvider: ContentProvider): DownloadProvider {
        return DownloadProvider(app.applicationContext, contentProvider)
    }

    /**
     * ProfileProvider depends on UserPlaylistProvider, so building it also runs
     * provideUserPlaylist and, through that, provideContent.
     */
    @Provides
    fun provideProfile(app: App,
                       userPlaylistProvider: UserPlaylistProvider,
                       profileAPI: ProfileAPI,
                       downloadManager: DownloadManager,
                       objectCache: ObjectCache): ProfileProvider {
        return ProfileProvider(app.applicationContext, userPlaylistProvider, profileAPI, downloadManager, objectCache.cache.cache)
    }

    @Provides
    fun provideUserPlaylist(app: App,
                            contentProvider: ContentProvider,
                            downloadManager: DownloadManager,
                            objectCache: ObjectCache): UserPlaylistProvider {
        return UserPlaylistProvider(app.applicationContext, contentProvider, downloadManager, objectCache.cache.cache)
    }

    /**
     * Besides the queue, this is the only provider here that takes the "setting" preferences, and
     * it receives no context.
     */
    @Provides
    fun provideModule(moduleDetailAPI: ModuleDetailAPI,
                      contentProvider: ContentProvider,
                      @Named("setting") sharedPreferences: SharedPreferences,
                      objectCache: ObjectCache): ModuleProvider {
        return ModuleProvider(moduleDetailAPI, contentProvider, sharedPreferences, objectCache.cache.cache)
    }

    /**
     * Needs no context or ContentProvider, only the random product API and the cache.
     */
    @Provides
    fun provideRadio(randomProductAPI: RandomProductAPI, objectCache: ObjectCache): RadioProvider {
        return RadioProvider(randomProductAPI, objectCache.cache.cache)
    }
}
