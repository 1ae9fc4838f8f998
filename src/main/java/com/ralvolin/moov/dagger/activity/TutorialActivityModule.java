/*
 * Registers TutorialActivitySubcomponent and binds its Builder into the map of activity injector
 * factories under TutorialActivity, so that activity is injected through the subcomponent's graph.
 */
package com.ralvolin.moov.dagger.activity;

import android.app.Activity;

import com.ralvolin.moov.activity.tutorial.TutorialActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {TutorialActivitySubcomponent.class})
public abstract class TutorialActivityModule {

    @Binds @IntoMap @ActivityKey(TutorialActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindActivityInjectorFactory(TutorialActivitySubcomponent.Builder builder);
}
