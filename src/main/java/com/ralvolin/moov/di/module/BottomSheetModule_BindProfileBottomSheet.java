/*
 * Adds ProfileBottomSheet to the sheets that dagger.android can inject by mapping the sheet's
 * class to the factory of a dedicated subcomponent.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.ProfileBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindProfileBottomSheet {

    private BottomSheetModule_BindProfileBottomSheet() {
    }

    @Subcomponent
    public interface ProfileBottomSheetSubcomponent extends AndroidInjector<ProfileBottomSheet> {

        /**
         * The factory's create call receives the sheet instance and returns the injector that is
         * then applied to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileBottomSheet> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileBottomSheetSubcomponent.Factory factory);
}
