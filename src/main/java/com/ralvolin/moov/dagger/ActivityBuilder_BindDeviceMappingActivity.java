/*
 * Adds DeviceMappingActivity to the activity-keyed injector-factory map, backed by a subcomponent
 * with no extra modules.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDeviceMappingActivity.DeviceMappingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDeviceMappingActivity {

    private ActivityBuilder_BindDeviceMappingActivity() {

    }

    /**
     * When injection runs for a DeviceMappingActivity, the dispatching injector looks up its class
     * in this map. Without this entry it throws IllegalArgumentException, because no injector
     * factory is bound.
     */
    @Binds
    @IntoMap
    @ActivityKey(DeviceMappingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeviceMappingActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DeviceMappingActivitySubcomponent extends AndroidInjector<DeviceMappingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeviceMappingActivity>{}
    }
}
