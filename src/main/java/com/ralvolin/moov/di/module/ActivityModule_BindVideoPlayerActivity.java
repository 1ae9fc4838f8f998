/*
 * Registers VideoPlayerActivity's injector. Its subcomponent installs the same three modules as
 * the audio player's, dialog, bottom sheet and media dialog, in its own graph, and its factory
 * joins the class-keyed map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.class)
public abstract class ActivityModule_BindVideoPlayerActivity {

    private ActivityModule_BindVideoPlayerActivity() { }

    /**
     * Sharing modules with another activity does not share instances; each subcomponent resolves
     * its own ActivityScope bindings.
     */
    @ActivityScope
    @Subcomponent(modules = {
            DialogModule.class,
            BottomSheetModule.class,
            MediaDialogModule.class})
    public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(VideoPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Factory factory);

}
