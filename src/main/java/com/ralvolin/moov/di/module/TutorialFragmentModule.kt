/*
 * Generates a Dagger Android injector subcomponent so TutorialFragment can be member-injected.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.activity.tutorial.TutorialFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TutorialFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindTutorialFragment(): TutorialFragment
}
