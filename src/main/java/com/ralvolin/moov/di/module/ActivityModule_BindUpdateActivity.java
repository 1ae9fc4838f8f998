/*
 * Registers UpdateActivity with the activity injector map through a module-less subcomponent, so
 * injection uses app-wide bindings only.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.ads.update.UpdateActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the component that installs this module, and
 * Dagger supplies the factory bound below.
 */
@dagger.Module(subcomponents = ActivityModule_BindUpdateActivity.UpdateActivitySubcomponent.class)
public abstract class ActivityModule_BindUpdateActivity {

    private ActivityModule_BindUpdateActivity() { }

    @ActivityScope
    @Subcomponent()
    public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(UpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateActivitySubcomponent.Factory factory);

}
