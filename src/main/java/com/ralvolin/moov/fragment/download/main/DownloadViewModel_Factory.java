/*
 * Dagger factory that builds a DownloadViewModel from six providers. The constructor and create
 * only store the providers, and nothing is resolved until get is called. get fetches one value
 * from each provider and passes them in a fixed order to newInstance, which calls the
 * DownloadViewModel constructor.
 */
package com.ralvolin.moov.fragment.download.main;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * An instance keeps its providers for its whole life, so whether view models from repeated get
 * calls share dependencies depends on the providers' scopes.
 */
public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
    private final Provider<App> appProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<LanguageConfig> languageConfigProvider;

    private final Provider<DownloadManager> downloadManagerProvider;

    private final Provider<ProfileAPI> profileAPIProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public DownloadViewModel_Factory(Provider<App> appProvider,
                                     Provider<NetworkManager> networkManagerProvider, Provider<LanguageConfig> languageConfigProvider,
                                     Provider<DownloadManager> downloadManagerProvider,
                                     Provider<ProfileAPI> profileAPIProvider,
                                     Provider<SharedPreferences> sharedPreferencesProvider) {
        this.appProvider = appProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.languageConfigProvider = languageConfigProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.profileAPIProvider = profileAPIProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public DownloadViewModel get() {
        // Providers are fetched left to right in constructor order; keep this order matching
        // newInstance's parameter list when adding or removing a dependency.
        return newInstance(appProvider.get(), networkManagerProvider.get(),
                languageConfigProvider.get(), downloadManagerProvider.get(),
                profileAPIProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Static entry equivalent to the constructor; it resolves no provider, so calling it does no
     * work beyond allocating the factory.
     */
    public static DownloadViewModel_Factory create(Provider<App> appProvider,
                                                   Provider<NetworkManager> networkManagerProvider,
                                                   Provider<LanguageConfig> languageConfigProvider,
                                                   Provider<DownloadManager> downloadManagerProvider,
                                                   Provider<ProfileAPI> profileAPIProvider,
                                                   Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DownloadViewModel_Factory(appProvider, networkManagerProvider,
                languageConfigProvider, downloadManagerProvider, profileAPIProvider,
                sharedPreferencesProvider);
    }

    /**
     * Builds a view model from already-resolved values, skipping the providers; it is the only
     * place in this class that calls the DownloadViewModel constructor, so a change to that
     * constructor's parameters must be mirrored here and in get.
     */
    public static DownloadViewModel newInstance(App app, NetworkManager networkManager,
                                                LanguageConfig languageConfig, DownloadManager downloadManager,
                                                ProfileAPI profileAPI, SharedPreferences sharedPreferences) {
        return new DownloadViewModel(app, networkManager, languageConfig, downloadManager,
                profileAPI, sharedPreferences);
    }
}
