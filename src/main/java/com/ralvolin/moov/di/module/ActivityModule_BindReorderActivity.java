/*
 * Gives ReorderActivity its injector: a subcomponent adding ReorderFragmentModule to the app
 * graph, with its factory bound in the class-keyed injector map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activities.reorder.ReorderActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindReorderActivity.ReorderActivitySubcomponent.class)
public abstract class ActivityModule_BindReorderActivity {

    private ActivityModule_BindReorderActivity() { }

    /**
     * Bindings from ReorderFragmentModule stay local to this activity's graph and cannot be
     * requested from the app component.
     */
    @ActivityScope
    @Subcomponent(modules = ReorderFragmentModule.class)
    public interface ReorderActivitySubcomponent extends AndroidInjector<ReorderActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReorderActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(ReorderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderActivitySubcomponent.Factory factory);

}
