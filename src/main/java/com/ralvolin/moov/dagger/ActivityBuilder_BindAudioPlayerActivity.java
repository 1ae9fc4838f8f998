/*
 * Wires AudioPlayerActivity into Dagger's Android injection. The builder of a per-activity
 * subcomponent is stored in the factory map under the activity's class, and that subcomponent
 * installs AudioPlayerFragmentBuilder.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAudioPlayerActivity {

    private ActivityBuilder_BindAudioPlayerActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(AudioPlayerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AudioPlayerActivitySubcomponent.Builder builder);

    /**
     * Modules listed here belong to this subcomponent only. Bindings from
     * AudioPlayerFragmentBuilder are visible only while injecting AudioPlayerActivity, while the
     * subcomponent still sees everything its parent component provides.
     */
    @Subcomponent(
            modules = {
                    AudioPlayerFragmentBuilder.class
            }
    )
    public interface AudioPlayerActivitySubcomponent extends AndroidInjector<AudioPlayerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AudioPlayerActivity>{}
    }
}
