/*
 * Provides member injection for MyLyricSnapBottomSheet through dagger.android by exposing its
 * subcomponent factory in the class-keyed map of injector factories.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.MyLyricSnapBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * the subcomponent can use that component's bindings when it injects the sheet.
 */
@Module(subcomponents = BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindMyLyricSnapBottomSheet {

    private BottomSheetModule_BindMyLyricSnapBottomSheet() {
    }

    @Subcomponent
    public interface MyLyricSnapBottomSheetSubcomponent extends AndroidInjector<MyLyricSnapBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyLyricSnapBottomSheet> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MyLyricSnapBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyLyricSnapBottomSheetSubcomponent.Factory factory);
}
