/*
 * Gives DeviceMappingActivity an injector built from a module-less subcomponent and stores its
 * factory in the class-keyed injector map, so app-wide bindings reach the activity when it injects
 * itself.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.class)
public abstract class ActivityModule_BindDeviceMappingActivity {

    private ActivityModule_BindDeviceMappingActivity() { }

    /**
     * Each injection creates a new subcomponent, so any ActivityScope binding is shared within one
     * activity instance but not across instances.
     */
    @ActivityScope
    @Subcomponent()
    public interface DeviceMappingActivitySubcomponent extends AndroidInjector<DeviceMappingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceMappingActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(DeviceMappingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceMappingActivitySubcomponent.Factory factory);

}
