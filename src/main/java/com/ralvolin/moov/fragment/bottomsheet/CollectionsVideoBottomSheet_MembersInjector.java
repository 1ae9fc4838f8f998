/*
 * Sets a CollectionsVideoBottomSheet's viewModelFactory field from a stored Provider: nothing is
 * fetched at construction, and each injectMembers call fetches one factory and assigns it through
 * the static helper.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsVideoBottomSheet_MembersInjector
        implements MembersInjector<CollectionsVideoBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CollectionsVideoBottomSheet_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CollectionsVideoBottomSheet> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CollectionsVideoBottomSheet_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectionsVideoBottomSheet instance) {
        // Any exception thrown by the provider's get passes through here unchanged, and the field
        // is then left as it was.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CollectionsVideoBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
