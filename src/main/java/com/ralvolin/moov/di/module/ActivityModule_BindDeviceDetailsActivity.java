/*
 * Registers the injector for DeviceDetailsActivity. Its subcomponent has no modules of its own, so
 * injection draws only on app-wide bindings, and its factory is bound into the class-keyed map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindDeviceDetailsActivity.DeviceDetailsActivitySubcomponent.class)
public abstract class ActivityModule_BindDeviceDetailsActivity {

    private ActivityModule_BindDeviceDetailsActivity() { }

    @ActivityScope
    @Subcomponent()
    public interface DeviceDetailsActivitySubcomponent extends AndroidInjector<DeviceDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceDetailsActivity> { }
    }

    /**
     * The ClassKey must name the same class the subcomponent injects, because dispatching
     * injection picks the factory by the activity's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceDetailsActivitySubcomponent.Factory factory);

}
