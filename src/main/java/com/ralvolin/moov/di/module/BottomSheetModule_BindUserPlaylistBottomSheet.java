/*
 * Makes UserPlaylistBottomSheet from the upl subpackage injectable through dagger.android by
 * binding its subcomponent factory into the class-keyed injector map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.bottomsheet.upl.UserPlaylistBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.class)
public abstract class BottomSheetModule_BindUserPlaylistBottomSheet {

    private BottomSheetModule_BindUserPlaylistBottomSheet() {
    }

    /**
     * A fresh subcomponent is built for each sheet instance that is injected and is used for that
     * one injection.
     */
    @Subcomponent
    public interface UserPlaylistBottomSheetSubcomponent extends AndroidInjector<UserPlaylistBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserPlaylistBottomSheet> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(UserPlaylistBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserPlaylistBottomSheetSubcomponent.Factory factory);
}
