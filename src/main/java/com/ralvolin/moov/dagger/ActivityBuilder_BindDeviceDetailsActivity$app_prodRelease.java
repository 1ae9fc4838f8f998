/*
 * Dagger module that declares a subcomponent for injecting DeviceDetailsActivity and registers
 * that subcomponent's builder in the multibound map of activity injector factories, keyed by the
 * activity class.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease.DeviceDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease {
  private ActivityBuilder_BindDeviceDetailsActivity$app_prodRelease() {}

  /**
   * dagger.android looks up this map entry by the activity's class to build the subcomponent and
   * inject the activity's members.
   */
  @Binds
  @IntoMap
  @ActivityKey(DeviceDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeviceDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeviceDetailsActivitySubcomponent extends AndroidInjector<DeviceDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceDetailsActivity> {}
  }
}
