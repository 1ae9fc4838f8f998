/*
 * Registers an injector for PlayerBottomSheet. A subcomponent builder is bound into the
 * fragment-keyed map of injector factories under PlayerBottomSheet.class. A dispatching injector
 * can then find that key and build the subcomponent that injects the sheet. The private
 * constructor prevents instantiation.
 */
package com.ralvolin.moov.fragment.player.video;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.class)
public abstract class VideoPlayerFragmentBuilder_BindPlayerBottomSheet {
    private VideoPlayerFragmentBuilder_BindPlayerBottomSheet() {}

    @Binds
    @IntoMap
    @FragmentKey(PlayerBottomSheet.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlayerBottomSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface PlayerBottomSheetSubcomponent extends AndroidInjector<PlayerBottomSheet> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerBottomSheet> {}
    }
}
