/*
 * Injects TutorialActivity with TutorialFragmentModule's bindings added to the parent graph; its
 * Builder is the factory the activity module registers in the injector map.
 */
package com.ralvolin.moov.dagger.activity;

import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.dagger.fragment.TutorialFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {TutorialFragmentModule.class})
public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorialActivity> {
    }
}
