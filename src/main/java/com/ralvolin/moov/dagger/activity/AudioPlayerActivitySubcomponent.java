/*
 * Injects AudioPlayerActivity using only parent bindings; its Builder is the factory the activity
 * module puts in the injector map.
 */
package com.ralvolin.moov.dagger.activity;

import com.ralvolin.moov.activity.audio.AudioPlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AudioPlayerActivitySubcomponent extends AndroidInjector<AudioPlayerActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioPlayerActivity> {
    }
}
