/*
 * Dagger module that gives ShareBottomSheet its own Android injector so that it can be injected.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import com.ralvolin.moov.share.ShareBottomSheet;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LyricSnapFragmentBuilder {

    @ContributesAndroidInjector
    abstract ShareBottomSheet bindShareBottomSheet();

}
