/*
 * Contributes the dagger.android injector for ContentBottomSheet from the content subpackage by
 * mapping that class to the factory of a subcomponent that injects it.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.content.ContentBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindContentBottomSheet {

    private BottomSheetModule_BindContentBottomSheet() {
    }

    @Subcomponent
    public interface ContentBottomSheetSubcomponent extends AndroidInjector<ContentBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContentBottomSheet> {
        }
    }

    /**
     * Without this entry, injecting a ContentBottomSheet finds no factory for its class in the
     * map, and injection of that sheet fails.
     */
    @Binds
    @IntoMap
    @ClassKey(ContentBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentBottomSheetSubcomponent.Factory factory);
}
