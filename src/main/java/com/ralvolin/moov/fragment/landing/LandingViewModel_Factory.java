/*
 * Creates LandingViewModel instances for Dagger from twelve dependencies, including network APIs,
 * repositories, and session, tutorial, bookmark and download managers. The constructor only stores
 * one provider per dependency. get() resolves every provider in the order of the view-model
 * constructor and passes the results to newInstance, which calls that constructor directly. create
 * builds the factory from the same twelve providers.
 */
package com.ralvolin.moov.fragment.landing;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.database.repo.ProfileRepository;
import com.ralvolin.moov.database.repo.UserPlaylistRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.api.profile.LandingAPI;
import com.ralvolin.moov.network.api.profile.ProfileAPI;
import com.ralvolin.moov.network.api.sync.SyncDetailsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so dependencies are looked up at get() time
 * instead of when the factory is built.
 */
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
    private final Provider<App> appProvider;
    private final Provider<LanguageConfig> languageConfigProvider;
    private final Provider<LandingAPI> landingAPIProvider;
    private final Provider<ProfileAPI> profileAPIProvider;
    private final Provider<SyncDetailsAPI> syncDetailsAPIProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<TutorialManager> tutorialManagerProvider;
    private final Provider<HistoryRepository> historyRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<UserPlaylistRepository> userPlaylistRepositoryProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<DownloadManager> downloadManagerProvider;

    /**
     * Takes the twelve providers by position. The same order is repeated in create, get and
     * newInstance, so adding or removing a dependency means updating all four signatures and call
     * sites together.
     */
    public LandingViewModel_Factory(Provider<App> appProvider, Provider<LanguageConfig> languageConfigProvider, Provider<LandingAPI> landingAPIProvider, Provider<ProfileAPI> profileAPIProvider, Provider<SyncDetailsAPI> syncDetailsAPIProvider, Provider<SessionManager> sessionManagerProvider, Provider<TutorialManager> tutorialManagerProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserPlaylistRepository> userPlaylistRepositoryProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<DownloadManager> downloadManagerProvider) {
        this.appProvider = appProvider;
        this.languageConfigProvider = languageConfigProvider;
        this.landingAPIProvider = landingAPIProvider;
        this.profileAPIProvider = profileAPIProvider;
        this.syncDetailsAPIProvider = syncDetailsAPIProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.tutorialManagerProvider = tutorialManagerProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.userPlaylistRepositoryProvider = userPlaylistRepositoryProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public LandingViewModel get() {
        // Resolves all twelve providers on each call, so every call builds a new view model from
        // whatever the providers return at that moment. If any provider throws, no view model is
        // constructed.
        return newInstance(appProvider.get(), languageConfigProvider.get(), landingAPIProvider.get(), profileAPIProvider.get(), syncDetailsAPIProvider.get(), sessionManagerProvider.get(), tutorialManagerProvider.get(), historyRepositoryProvider.get(), profileRepositoryProvider.get(), userPlaylistRepositoryProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get());
    }

    /**
     * Static entry point for building the factory; it is the same as calling the constructor.
     */
    public static LandingViewModel_Factory create(Provider<App> appProvider, Provider<LanguageConfig> languageConfigProvider, Provider<LandingAPI> landingAPIProvider, Provider<ProfileAPI> profileAPIProvider, Provider<SyncDetailsAPI> syncDetailsAPIProvider, Provider<SessionManager> sessionManagerProvider, Provider<TutorialManager> tutorialManagerProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserPlaylistRepository> userPlaylistRepositoryProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<DownloadManager> downloadManagerProvider) {
        return new LandingViewModel_Factory(appProvider, languageConfigProvider, landingAPIProvider, profileAPIProvider, syncDetailsAPIProvider, sessionManagerProvider, tutorialManagerProvider, historyRepositoryProvider, profileRepositoryProvider, userPlaylistRepositoryProvider, bookmarkManagerProvider, downloadManagerProvider);
    }

    /**
     * Skips the providers entirely and builds the view model from values the caller already holds.
     */
    public static LandingViewModel newInstance(App app, LanguageConfig languageConfig, LandingAPI landingAPI, ProfileAPI profileAPI, SyncDetailsAPI syncDetailsAPI, SessionManager sessionManager, TutorialManager tutorialManager, HistoryRepository historyRepository, ProfileRepository profileRepository, UserPlaylistRepository userPlaylistRepository, BookmarkManager bookmarkManager, DownloadManager downloadManager) {
        return new LandingViewModel(app, languageConfig, landingAPI, profileAPI, syncDetailsAPI, sessionManager, tutorialManager, historyRepository, profileRepository, userPlaylistRepository, bookmarkManager, downloadManager);
    }
}
