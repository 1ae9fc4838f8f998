/*
 * Injects PlayQueueActivity with PlayQueueFragmentModule's bindings added to the parent graph; its
 * Builder is the factory the activity module registers in the injector map.
 */
package com.ralvolin.moov.dagger.activity;

import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.dagger.fragment.PlayQueueFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {PlayQueueFragmentModule.class})
public interface PlayQueueActivitySubcomponent extends AndroidInjector<PlayQueueActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayQueueActivity> {
    }
}
