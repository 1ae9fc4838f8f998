/*
 * Wires CollectionsVideoBottomSheet into dagger.android member injection by binding its
 * subcomponent factory into the injector-factory map under the sheet's class key.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.CollectionsVideoBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindCollectionsVideoBottomSheet {

    /**
     * The private constructor keeps the module from being instantiated; Dagger reads only its
     * annotations and its abstract binding.
     */
    private BottomSheetModule_BindCollectionsVideoBottomSheet() {
    }

    @Subcomponent
    public interface CollectionsVideoBottomSheetSubcomponent extends AndroidInjector<CollectionsVideoBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CollectionsVideoBottomSheet> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CollectionsVideoBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectionsVideoBottomSheetSubcomponent.Factory factory);
}
