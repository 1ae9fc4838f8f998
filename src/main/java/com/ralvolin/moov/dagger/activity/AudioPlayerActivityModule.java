/*
 * Registers AudioPlayerActivitySubcomponent and binds its Builder into the map of activity
 * injector factories under AudioPlayerActivity, so that activity is injected through the
 * subcomponent's graph.
 */
package com.ralvolin.moov.dagger.activity;

import android.app.Activity;

import com.ralvolin.moov.activity.audio.AudioPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AudioPlayerActivitySubcomponent.class})
public abstract class AudioPlayerActivityModule {

    @Binds @IntoMap @ActivityKey(AudioPlayerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindActivityInjectorFactory(AudioPlayerActivitySubcomponent.Builder builder);
}
