/*
 * Fills five dependency fields of a ProfileBottomSheet: a view-model factory, a session manager, a
 * network manager, a bookmark manager and a URL-shortening API. The constructor and create only
 * store one Provider per field and fetch nothing. When injectMembers runs, each provider is asked
 * for a value in turn, and the matching static inject method assigns it straight into the
 * fragment's field. Each static method can also be used alone to set that one field.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.share.ShortenUrlAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileBottomSheet_MembersInjector implements MembersInjector<ProfileBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<ShortenUrlAPI> shortenUrlAPIProvider;

    /**
     * Parameter order must match the order create passes arguments in; both constructor and create
     * take five providers of distinct types, so the compiler catches a swapped argument.
     */
    public ProfileBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<SessionManager> sessionManagerProvider,
                                              Provider<NetworkManager> networkManagerProvider,
                                              Provider<BookmarkManager> bookmarkManagerProvider,
                                              Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.shortenUrlAPIProvider = shortenUrlAPIProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor, returning the injector as the
     * MembersInjector interface type.
     */
    public static MembersInjector<ProfileBottomSheet> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                             Provider<SessionManager> sessionManagerProvider,
                                                             Provider<NetworkManager> networkManagerProvider,
                                                             Provider<BookmarkManager> bookmarkManagerProvider,
                                                             Provider<ShortenUrlAPI> shortenUrlAPIProvider) {
        return new ProfileBottomSheet_MembersInjector(viewModelFactoryProvider, sessionManagerProvider,
                networkManagerProvider, bookmarkManagerProvider, shortenUrlAPIProvider);
    }

    @Override
    public void injectMembers(ProfileBottomSheet instance) {
        // Order matters only on failure: the fields are set one after another, so an exception
        // from, say, bookmarkManagerProvider.get leaves viewModelFactory, sessionManager and
        // networkManager set, and bookmarkManager and shortenUrlAPI untouched.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
        injectBookmarkManager(instance, bookmarkManagerProvider.get());
        injectShortenUrlAPI(instance, shortenUrlAPIProvider.get());
    }

    /**
     * Each of these setters writes one field directly, so the fragment's fields must be visible
     * within this package, and a null value is stored without complaint.
     */
    public static void injectViewModelFactory(ProfileBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSessionManager(ProfileBottomSheet instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectNetworkManager(ProfileBottomSheet instance,
            NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void injectBookmarkManager(ProfileBottomSheet instance,
            BookmarkManager bookmarkManager) {
        // Stores the BookmarkManager passed in; the injector itself keeps no reference to it after
        // this call.
        instance.bookmarkManager = bookmarkManager;
    }

    public static void injectShortenUrlAPI(ProfileBottomSheet instance,
            ShortenUrlAPI shortenUrlAPI) {
        // Overwrites any URL-shortening API the fragment already held, so calling this after
        // injection swaps in the new instance.
        instance.shortenUrlAPI = shortenUrlAPI;
    }
}
