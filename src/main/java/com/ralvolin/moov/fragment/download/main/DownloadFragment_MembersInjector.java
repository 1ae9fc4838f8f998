/*
 * Dagger members injector for DownloadFragment: injectMembers pulls a ViewModelProvider.Factory
 * from the held provider and hands it to IFragment_MembersInjector, which sets the fragment's
 * view-model factory.
 */
package com.ralvolin.moov.fragment.download.main;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DownloadFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DownloadFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DownloadFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DownloadFragment instance) {
        // The provider is asked on each injection, so whether every fragment gets the same factory
        // depends on how that provider is scoped.
        IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
