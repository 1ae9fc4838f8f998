/*
 * Dagger module declaring that PlayerBottomSheet and ShareBottomSheet can each be injected through
 * its own Android injector subcomponent.
 */
package com.ralvolin.moov.fragment.player.video;

import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;
import com.ralvolin.moov.share.ShareBottomSheet;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class VideoPlayerFragmentBuilder {
    @ContributesAndroidInjector
    abstract PlayerBottomSheet bindPlayerBottomSheet();

    @ContributesAndroidInjector
    abstract ShareBottomSheet bindShareBottomSheet();
}
