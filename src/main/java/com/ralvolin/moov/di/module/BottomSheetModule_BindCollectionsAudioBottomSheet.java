/*
 * Registers CollectionsAudioBottomSheet with dagger.android. The abstract @Binds method exposes
 * the nested subcomponent's factory as an entry in the multibound map keyed by class, where the
 * injection lookup for that sheet finds it.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.CollectionsAudioBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindCollectionsAudioBottomSheet {

    private BottomSheetModule_BindCollectionsAudioBottomSheet() {
    }

    /**
     * Each injection of a sheet creates one instance of this subcomponent, built from the sheet
     * being injected.
     */
    @Subcomponent
    public interface CollectionsAudioBottomSheetSubcomponent extends AndroidInjector<CollectionsAudioBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CollectionsAudioBottomSheet> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CollectionsAudioBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectionsAudioBottomSheetSubcomponent.Factory factory);
}
