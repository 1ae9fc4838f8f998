/*
 * Declares injector factories for two select fragments. Whichever activity subcomponent installs
 * this module, AddActivity among those in ActivityModule, becomes their parent and supplies their
 * bindings.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.fragment.select.add.item.SelectItemFragment
import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindSelectItemFragment(): SelectItemFragment

    @ContributesAndroidInjector
    abstract fun bindSelectPlaylistFragment(): SelectPlaylistFragment
}
