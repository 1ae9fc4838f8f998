package com.ralvolin.moov.dagger.component;

import android.content.SharedPreferences;
import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.LanguageConfig;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.dagger.ActivityBuilder_BindMainActivity$app_prodRelease;
import com.ralvolin.moov.dagger.module.ProfileModule;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideOtherUserPlaylistFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideProfileExtractorFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideProfileRepoFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideUserPlaylistPresenterFactory;
import com.ralvolin.moov.dagger.module.ProfileModule_ProvideUserPlaylistRepoFactory;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.fragment.profile.ProfileRepo;
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistPresenter;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistPresenter;
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistRepo;
import com.ralvolin.moov.iab.IabManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.utils.cache.ObjectCache;

import javax.inject.Provider;

/**
 * Graph root that owns the app-wide providers below; activity subcomponents read them directly
 * instead of holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<BookmarkManager> bookmarkManagerProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<LanguageConfig> getLanguageConfigProvider;
    private Provider<ClientInfo> provideClientInfoProvider;
    private Provider<SharedPreferences> getSettingProvider;
    private Provider<RxBus> provideRxBusProvider;
    private Provider<SessionManager> provideSessionManagerProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<Boolean> isTabletProvider;
    private Provider<App> provideApplicationProvider;
    private Provider<NetworkManager> provideNetworkManagerProvider;
    private Provider<APIClient> provideAPIClientProvider;

    /**
     * Builds the profile-related objects for MainActivity from ProfileModule plus the outer
     * component's providers. Every getter returns a new object on each call; only what the outer
     * providers hand out may be shared.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_prodRelease.MainActivitySubcomponent {
        private ProfileModule profileModule;

        private IabManager getIabManager() {
            return new IabManager(provideAPIClientProvider.get());
        }

        private NotificationHelper getNotificationHelper() {
            return new NotificationHelper(provideApplicationProvider.get(), provideClientInfoProvider.get(), getSettingProvider.get(), getLanguageConfigProvider.get());
        }

        /**
         * Playlist access needs both the bookmark and download managers, so this repo can only be
         * built after those outer providers are set.
         */
        private UserPlaylistRepo getUserPlaylistRepo() {
            return ProfileModule_ProvideUserPlaylistRepoFactory.proxyProvideUserPlaylistRepo(profileModule, provideApplicationProvider.get(), getContentProvider(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getUserPlaylistProvider());
        }

        /**
         * Each call builds a fresh UserPlaylistRepo through getUserPlaylistRepo(), so two
         * presenters never share a repo instance.
         */
        private UserPlaylistPresenter getUserPlaylistPresenter() {
            return ProfileModule_ProvideUserPlaylistPresenterFactory.proxyProvideUserPlaylistPresenter(profileModule, getUserPlaylistRepo(), provideSessionManagerProvider.get(), getSettingProvider.get(), getPaletteExtractor(), downloadManagerProvider.get(), getTutorialManager());
        }

        /**
         * Combines the network manager and the profile API; the module decides how they are wired
         * together.
         */
        private ProfileRepo getProfileRepo() {
            return ProfileModule_ProvideProfileRepoFactory.proxyProvideProfileRepo(profileModule, provideApplicationProvider.get(), provideNetworkManagerProvider.get(), getProfileAPI());
        }

        /**
         * The extractor reads through the shared ObjectCache, so cached entries outlive any single
         * extractor.
         */
        private ProfileExtractor getProfileExtractor() {
            return ProfileModule_ProvideProfileExtractorFactory.proxyProvideProfileExtractor(profileModule, objectCacheProvider.get());
        }

        /**
         * Unlike the own-playlist presenter, this one also takes the tablet flag and the RxBus. It
         * builds its own ProfileRepo and ProfileExtractor on every call.
         */
        private OUserPlaylistPresenter getOUserPlaylistPresenter() {
            return ProfileModule_ProvideOtherUserPlaylistFactory.proxyProvideOtherUserPlaylist(profileModule, getProfileRepo(), isTabletProvider.get(), getProfileExtractor(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), getPaletteExtractor(), getTutorialManager(), provideRxBusProvider.get());
        }

    }
}
