/*
 * Registers PlayerBottomSheet from the player subpackage for dagger.android injection by placing
 * its subcomponent factory into the map of injector factories keyed by class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindPlayerBottomSheet {

    private BottomSheetModule_BindPlayerBottomSheet() {
    }

    @Subcomponent
    public interface PlayerBottomSheetSubcomponent extends AndroidInjector<PlayerBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerBottomSheet> {
        }
    }

    /**
     * The return type is the wildcard factory because every entry in the shared map must have that
     * single value type.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayerBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerBottomSheetSubcomponent.Factory factory);
}
