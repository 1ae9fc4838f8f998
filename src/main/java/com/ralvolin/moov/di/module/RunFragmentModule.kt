/*
 * Generates Dagger Android injector subcomponents for the program-run and free-run player
 * fragments; each fragment gets its own subcomponent, so they share no subcomponent-scoped
 * bindings.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.running.player.fragment.FreeRunPlayerFragment
import com.ralvolin.moov.running.player.fragment.ProgramRunPlayerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RunFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindProgramRunPlayerFragment(): ProgramRunPlayerFragment

    @ContributesAndroidInjector
    abstract fun bindFreeRunPlayerFragment(): FreeRunPlayerFragment
}
