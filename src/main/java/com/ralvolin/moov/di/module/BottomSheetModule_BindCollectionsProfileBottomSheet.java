/*
 * Lets CollectionsProfileBottomSheet receive its dependencies through dagger.android. It
 * contributes one subcomponent factory, keyed by the sheet's class, to the map of injector
 * factories that is consulted when a fragment asks to be injected.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.CollectionsProfileBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindCollectionsProfileBottomSheet {

    private BottomSheetModule_BindCollectionsProfileBottomSheet() {
    }

    @Subcomponent
    public interface CollectionsProfileBottomSheetSubcomponent extends AndroidInjector<CollectionsProfileBottomSheet> {

        /**
         * Its create method takes the sheet instance and returns the injector that is applied to
         * that sheet.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CollectionsProfileBottomSheet> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CollectionsProfileBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectionsProfileBottomSheetSubcomponent.Factory factory);
}
