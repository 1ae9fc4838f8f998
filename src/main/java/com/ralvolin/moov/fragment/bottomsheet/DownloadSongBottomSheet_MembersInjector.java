/*
 * Supplies a DownloadSongBottomSheet with a view-model factory by reading the stored Provider
 * during injectMembers and writing the result into the fragment's package-visible viewModelFactory
 * field.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSongBottomSheet_MembersInjector implements MembersInjector<DownloadSongBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DownloadSongBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DownloadSongBottomSheet> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DownloadSongBottomSheet_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DownloadSongBottomSheet instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Can be called on its own to put a particular factory in place; it simply overwrites any
     * earlier value.
     */
    public static void injectViewModelFactory(DownloadSongBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
