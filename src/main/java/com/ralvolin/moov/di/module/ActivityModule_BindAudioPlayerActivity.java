/*
 * Registers the injector for AudioPlayerActivity, whose subcomponent layers dialog, bottom-sheet
 * and media-dialog modules over the app graph. The factory enters the class-keyed map that
 * dispatching injection reads.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent.class)
public abstract class ActivityModule_BindAudioPlayerActivity {

    private ActivityModule_BindAudioPlayerActivity() { }

    /**
     * Bindings from these three modules are reachable only inside this activity's graph, not from
     * the app component or from sibling activities.
     */
    @ActivityScope
    @Subcomponent(modules = {
            DialogModule.class,
            BottomSheetModule.class,
            MediaDialogModule.class})
    public interface AudioPlayerActivitySubcomponent extends AndroidInjector<AudioPlayerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioPlayerActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(AudioPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioPlayerActivitySubcomponent.Factory factory);

}
