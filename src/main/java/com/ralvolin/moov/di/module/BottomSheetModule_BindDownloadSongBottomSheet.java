/*
 * Binds DownloadSongBottomSheet into the dagger.android injector map. The key is the sheet's
 * class, and the value is the factory of the nested subcomponent, which is created once for each
 * injected instance.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.DownloadSongBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindDownloadSongBottomSheet {

    private BottomSheetModule_BindDownloadSongBottomSheet() {
    }

    /**
     * The subcomponent declares no modules of its own, so it injects only from bindings visible in
     * its parent component.
     */
    @Subcomponent
    public interface DownloadSongBottomSheetSubcomponent extends AndroidInjector<DownloadSongBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadSongBottomSheet> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(DownloadSongBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadSongBottomSheetSubcomponent.Factory factory);
}
