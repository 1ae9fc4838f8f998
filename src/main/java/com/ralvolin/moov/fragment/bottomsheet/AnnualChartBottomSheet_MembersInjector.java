/*
 * Fills five dependency fields of an AnnualChartBottomSheet from Dagger providers: a view-model
 * factory, a network manager, a session manager, a palette extractor and a URL-shortening API. The
 * constructor, or the static create shorthand, stores one Provider per field. Later, injectMembers
 * asks each provider for a value and passes it to the matching static inject method, which writes
 * the fragment's field directly.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.base.utils.PaletteExtractor;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualChartBottomSheet_MembersInjector implements MembersInjector<AnnualChartBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<SessionManager> mSessionManagerProvider;
    private final Provider<PaletteExtractor> mPaletteExtractorProvider;
    private final Provider<ShortenUrlAPI> shortenUrlAPIProvider;

    /**
     * Providers are kept exactly as given, with no null check, so a null provider only fails when
     * injectMembers calls get on it.
     */
    public AnnualChartBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NetworkManager> networkManagerProvider, Provider<SessionManager> mSessionManagerProvider, Provider<PaletteExtractor> mPaletteExtractorProvider, Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mPaletteExtractorProvider = mPaletteExtractorProvider;
        this.shortenUrlAPIProvider = shortenUrlAPIProvider;
    }

    public static MembersInjector<AnnualChartBottomSheet> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NetworkManager> networkManagerProvider, Provider<SessionManager> mSessionManagerProvider, Provider<PaletteExtractor> mPaletteExtractorProvider, Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
        return new AnnualChartBottomSheet_MembersInjector(viewModelFactoryProvider, networkManagerProvider, mSessionManagerProvider, mPaletteExtractorProvider, shortenUrlAPIProvider);
    }

    @Override
    public void injectMembers(AnnualChartBottomSheet instance) {
        // Each get runs at injection time, not when the injector is built; whether it returns a
        // shared or a new object depends on how Dagger scopes that binding. Fields are filled in
        // this fixed order, so if a later get throws, the earlier fields stay assigned and the
        // rest stay unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
        injectMSessionManager(instance, mSessionManagerProvider.get());
        injectMPaletteExtractor(instance, mPaletteExtractorProvider.get());
        injectShortenUrlAPI(instance, shortenUrlAPIProvider.get());
    }

    /**
     * Writes the field directly, which requires viewModelFactory to be reachable from this package
     * rather than private; a null argument is stored as it is.
     */
    public static void injectViewModelFactory(AnnualChartBottomSheet instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNetworkManager(AnnualChartBottomSheet instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void injectMSessionManager(AnnualChartBottomSheet instance, SessionManager mSessionManager) {
        instance.mSessionManager = mSessionManager;
    }

    public static void injectMPaletteExtractor(AnnualChartBottomSheet instance, PaletteExtractor mPaletteExtractor) {
        instance.mPaletteExtractor = mPaletteExtractor;
    }

    public static void injectShortenUrlAPI(AnnualChartBottomSheet instance, ShortenUrlAPI shortenUrlAPI) {
        instance.shortenUrlAPI = shortenUrlAPI;
    }
}
