/*
 * Gives an ArtistSelectBottomSheet its view-model factory: the injector holds one Provider and,
 * when injectMembers runs, takes a value from it and writes it into the fragment's
 * viewModelFactory field.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistSelectBottomSheet_MembersInjector implements MembersInjector<ArtistSelectBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ArtistSelectBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ArtistSelectBottomSheet> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ArtistSelectBottomSheet_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ArtistSelectBottomSheet instance) {
        // The provider is asked again on every call, so injecting the same fragment twice replaces
        // the field with whatever the second get returns.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ArtistSelectBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
