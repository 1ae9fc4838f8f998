/*
 * Injects a LyricsDetailFragment by setting its view-model factory, taken from the single stored
 * provider, through the shared IFragment_MembersInjector helper.
 */
package com.ralvolin.moov.fragment.lyrics;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LyricsDetailFragment_MembersInjector implements MembersInjector<LyricsDetailFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LyricsDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LyricsDetailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LyricsDetailFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LyricsDetailFragment instance) {
        // The provider is asked for a value on each injectMembers call. The fragment has no other
        // injected fields, so this one assignment completes injection.
        IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
