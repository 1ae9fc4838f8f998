/*
 * Lets Dagger inject AddActivity. The subcomponent builder is added to the activity-keyed injector
 * map, and a new subcomponent with AddFragmentBuilder installed is built from that entry for each
 * injection.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.activity.add.AddFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddActivity.AddActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddActivity {

    private ActivityBuilder_BindAddActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(AddActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    AddFragmentBuilder.class
            }
    )
    public interface AddActivitySubcomponent extends AndroidInjector<AddActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddActivity>{}
    }
}
