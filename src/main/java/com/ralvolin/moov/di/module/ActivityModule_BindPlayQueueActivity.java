/*
 * Registers PlayQueueActivity's injector, whose subcomponent installs PlayQueueFragmentModule and
 * BottomSheetModule. Its factory is bound into the class-keyed map consulted when the activity
 * injects itself.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.playqueue.PlayQueueActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindPlayQueueActivity.PlayQueueActivitySubcomponent.class)
public abstract class ActivityModule_BindPlayQueueActivity {

    private ActivityModule_BindPlayQueueActivity() { }

    /**
     * If either module needs a binding that is missing, the graph build fails, since Dagger checks
     * subcomponents together with the app component.
     */
    @ActivityScope
    @Subcomponent(modules = {
            PlayQueueFragmentModule.class,
            BottomSheetModule.class,
    })
    public interface PlayQueueActivitySubcomponent extends AndroidInjector<PlayQueueActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayQueueActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(PlayQueueActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayQueueActivitySubcomponent.Factory factory);

}
