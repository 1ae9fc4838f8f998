/*
 * Provides DebugActivity's injector, pairing DebugModule with the dialog-fragment module nested in
 * ActivityModule. The factory is registered under the activity's class in the injector map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindDebugActivity.DebugActivitySubcomponent.class)
public abstract class ActivityModule_BindDebugActivity {

    private ActivityModule_BindDebugActivity() { }

    /**
     * These two modules can depend on any app-level singleton, since this subcomponent inherits
     * the parent graph.
     */
    @ActivityScope
    @Subcomponent(modules = {
            DebugModule.class,
            ActivityModule.DialogFragmentModule.class,
    })
    public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DebugActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(DebugActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugActivitySubcomponent.Factory factory);

}
