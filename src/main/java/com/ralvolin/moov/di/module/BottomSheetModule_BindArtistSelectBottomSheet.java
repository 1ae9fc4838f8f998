/*
 * Makes ArtistSelectBottomSheet injectable through dagger.android. A nested subcomponent's factory
 * is entered into the class-keyed map of injector factories. When a sheet of that class is
 * injected, the lookup finds this entry and builds a new subcomponent that fills the sheet's
 * fields.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.ArtistSelectBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindArtistSelectBottomSheet {

    private BottomSheetModule_BindArtistSelectBottomSheet() {
    }

    @Subcomponent
    public interface ArtistSelectBottomSheetSubcomponent extends AndroidInjector<ArtistSelectBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistSelectBottomSheet> {
        }
    }

    /**
     * The ClassKey ties this map entry to the sheet's class, which is what the injection lookup
     * matches against.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistSelectBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistSelectBottomSheetSubcomponent.Factory factory);
}
