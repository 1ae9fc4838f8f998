/*
 * Registers UpdateActivity's injector factory, a module-less subcomponent builder, in the map
 * keyed by activity class.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.ads.update.UpdateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindUpdateActivity.UpdateActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpdateActivity {

    private ActivityBuilder_BindUpdateActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(UpdateActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UpdateActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateActivity>{}
    }
}
