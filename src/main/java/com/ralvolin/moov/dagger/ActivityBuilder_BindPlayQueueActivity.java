/*
 * Makes PlayQueueActivity injectable. The map entry keyed by the activity class holds this
 * subcomponent's builder, and the subcomponent installs PlayQueueFragmentBuilder for bindings used
 * beneath that activity.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.activity.playqueue.PlayQueueFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPlayQueueActivity.PlayQueueActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPlayQueueActivity {

    private ActivityBuilder_BindPlayQueueActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(PlayQueueActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlayQueueActivitySubcomponent.Builder builder);

    /**
     * Fragment-level bindings added through PlayQueueFragmentBuilder become children of this
     * subcomponent, so they can use objects bound here and in the parent component.
     */
    @Subcomponent(
            modules = {
                    PlayQueueFragmentBuilder.class
            }
    )
    public interface PlayQueueActivitySubcomponent extends AndroidInjector<PlayQueueActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayQueueActivity>{}
    }
}
