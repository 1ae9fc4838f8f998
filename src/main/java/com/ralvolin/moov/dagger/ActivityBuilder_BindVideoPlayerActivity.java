/*
 * Enables Dagger injection for VideoPlayerActivity. The subcomponent builder is contributed under
 * the activity class, and each built subcomponent installs VideoPlayerFragmentBuilder so those
 * bindings sit beneath this activity.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.fragment.player.video.VideoPlayerActivity;
import com.ralvolin.moov.fragment.player.video.VideoPlayerFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVideoPlayerActivity {

    private ActivityBuilder_BindVideoPlayerActivity() {

    }

    /**
     * Activity entries like this one go into the map of Activity factories, so VideoPlayerActivity
     * is found when the dispatcher looks up its exact class.
     */
    @Binds
    @IntoMap
    @ActivityKey(VideoPlayerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    VideoPlayerFragmentBuilder.class
            }
    )
    public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoPlayerActivity>{}
    }
}
