/*
 * Registers PlayQueueActivitySubcomponent and binds its Builder into the map of activity injector
 * factories under PlayQueueActivity, so that activity is injected through the subcomponent's
 * graph.
 */
package com.ralvolin.moov.dagger.activity;

import android.app.Activity;

import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {PlayQueueActivitySubcomponent.class})
public abstract class PlayQueueActivityModule {

    @Binds @IntoMap @ActivityKey(PlayQueueActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindActivityInjectorFactory(PlayQueueActivitySubcomponent.Builder builder);
}
