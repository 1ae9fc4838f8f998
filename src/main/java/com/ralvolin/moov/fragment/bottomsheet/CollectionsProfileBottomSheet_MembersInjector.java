/*
 * Holds a Provider for a view-model factory and, on injectMembers, pulls one factory from it and
 * places it in the CollectionsProfileBottomSheet's viewModelFactory field; create is a static
 * shorthand for the constructor.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsProfileBottomSheet_MembersInjector
        implements MembersInjector<CollectionsProfileBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CollectionsProfileBottomSheet_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CollectionsProfileBottomSheet> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CollectionsProfileBottomSheet_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectionsProfileBottomSheet instance) {
        // Until this runs, viewModelFactory keeps whatever value the fragment already had, since
        // this class assigns it only here and through the static method below.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CollectionsProfileBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
