/*
 * Injects a CollectionsAudioBottomSheet's only dependency, its view-model factory, by storing a
 * Provider when built and reading it only when injectMembers runs, then assigning the result
 * straight into the fragment's field.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsAudioBottomSheet_MembersInjector
        implements MembersInjector<CollectionsAudioBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CollectionsAudioBottomSheet_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CollectionsAudioBottomSheet> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CollectionsAudioBottomSheet_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectionsAudioBottomSheet instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so the field can be set without building an injector; it writes the package-visible
     * field directly and does not check the value for null.
     */
    public static void injectViewModelFactory(CollectionsAudioBottomSheet instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
