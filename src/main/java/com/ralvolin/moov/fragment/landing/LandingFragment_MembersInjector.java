/*
 * Injects a LandingFragment's only extra dependency, the view-model factory, by taking a value
 * from the stored provider and handing it to the shared IFragment_MembersInjector setter.
 */
package com.ralvolin.moov.fragment.landing;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LandingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LandingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LandingFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LandingFragment instance) {
        // The fragment has no fields of its own to inject, so injection is just this base-class
        // factory assignment.
        IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
