/*
 * Dagger module that has Dagger create an injector subcomponent for TutorialFragment.
 */
package com.ralvolin.moov.activity.tutorial;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TutorialFragmentBuilder {

    @ContributesAndroidInjector
    abstract TutorialFragment bindTutorialFragment();
}
