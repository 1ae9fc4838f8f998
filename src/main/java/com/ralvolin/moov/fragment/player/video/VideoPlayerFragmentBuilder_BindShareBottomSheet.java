/*
 * Registers an injector for ShareBottomSheet. Its subcomponent builder is bound into the
 * fragment-keyed map of injector factories under ShareBottomSheet.class. A dispatching injector
 * can then look up that key and build the subcomponent that injects the sheet.
 */
package com.ralvolin.moov.fragment.player.video;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.share.ShareBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.class)
public abstract class VideoPlayerFragmentBuilder_BindShareBottomSheet {
    private VideoPlayerFragmentBuilder_BindShareBottomSheet() {}

    @Binds
    @IntoMap
    @FragmentKey(ShareBottomSheet.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareBottomSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface ShareBottomSheetSubcomponent extends AndroidInjector<ShareBottomSheet> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShareBottomSheet> {}
    }
}
