/*
 * Declares through dagger-android that SelectItemFragment and SelectPlaylistFragment each get
 * their own injector subcomponent, so both fragments of the add flow can have their members
 * injected.
 */
package com.ralvolin.moov.activity.add;

import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment;
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AddFragmentBuilder {
    @ContributesAndroidInjector
    abstract SelectItemFragment bindSelectItemFragment();
    @ContributesAndroidInjector
    abstract SelectPlaylistFragment bindSelectPlaylistFragment();
}
