/*
 * Provides the repositories and presenters for the profile screens. ProfileRepo and
 * ProfileExtractor feed the presenter for another user's playlist. UserPlaylistRepo, built from
 * content, bookmark, download and playlist providers, feeds the presenter for the user's own
 * playlist. None of these bindings is scoped, so each injected presenter comes with newly built
 * repositories beneath it.
 */
package com.ralvolin.moov.dagger.module

import android.content.SharedPreferences

import com.ralvolin.moov.App
import com.ralvolin.moov.common.utils.PaletteExtractor
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.profile.ProfileExtractor
import com.ralvolin.moov.fragment.profile.ProfileRepo
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistPresenter
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistPresenter
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistRepo
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.music.impl.ContentProvider
import com.ralvolin.moov.music.impl.UserPlaylistProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.ProfileAPI
import com.ralvolin.moov.utils.cache.ObjectCache

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ProfileModule {

    /**
     * Unlike the other bindings here, ProfileRepo receives App itself rather than its application
     * context.
     */
    @Provides
    fun provideProfileRepo(app: App,
                           networkManager: NetworkManager,
                           profileAPI: ProfileAPI): ProfileRepo {
        return ProfileRepo(app, networkManager, profileAPI)
    }

    /**
     * Takes the whole ObjectCache, whereas the music providers receive only its nested cache.cache
     * member.
     */
    @Provides
    fun provideProfileExtractor(objectCache: ObjectCache): ProfileExtractor {
        return ProfileExtractor(objectCache)
    }

    /**
     * Needs the "is_tablet" Boolean binding, which must be provided elsewhere in the graph;
     * without it, Dagger fails when generating the component.
     */
    @Provides
    fun provideOtherUserPlaylist(profileRepo: ProfileRepo,
                                 @Named("is_tablet") isTablet: Boolean,
                                 profileExtractor: ProfileExtractor,
                                 bookmarkManager: BookmarkManager,
                                 downloadManager: DownloadManager,
                                 paletteExtractor: PaletteExtractor,
                                 tutorialManager: TutorialManager,
                                 rxBus: RxBus): OUserPlaylistPresenter {
        return OUserPlaylistPresenter(profileRepo, isTablet, profileExtractor,
                bookmarkManager, downloadManager, paletteExtractor, tutorialManager, rxBus)
    }

    /**
     * Takes a ContentProvider directly and also a UserPlaylistProvider that was itself built
     * around a ContentProvider; with unscoped bindings, these are distinct objects.
     */
    @Provides
    fun provideUserPlaylistRepo(app: App,
                                contentProvider: ContentProvider,
                                bookmarkManager: BookmarkManager,
                                downloadManager: DownloadManager,
                                userPlaylistProvider: UserPlaylistProvider): UserPlaylistRepo {
        return UserPlaylistRepo(app.applicationContext, contentProvider, bookmarkManager,
                downloadManager, userPlaylistProvider)
    }

    /**
     * Takes the "setting" preferences and the session manager, which the other-user presenter does
     * not receive. The argument order must follow the presenter's constructor.
     */
    @Provides
    fun provideUserPlaylistPresenter(userPlaylistRepo: UserPlaylistRepo,
                                     sessionManager: SessionManager,
                                     @Named("setting") sharedPreferences: SharedPreferences,
                                     paletteExtractor: PaletteExtractor,
                                     downloadManager: DownloadManager,
                                     tutorialManager: TutorialManager): UserPlaylistPresenter {
        return UserPlaylistPresenter(userPlaylistRepo, sessionManager, sharedPreferences,
                paletteExtractor, downloadManager, tutorialManager)
    }
}
