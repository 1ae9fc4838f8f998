/*
 * Registers SelectActivity with the activity-keyed injector map. Each injection builds a
 * subcomponent from this builder, with SelectFragmentBuilder installed, and injects the activity's
 * members.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.activity.select.SelectFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectActivity.SelectActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectActivity {

    private ActivityBuilder_BindSelectActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(SelectActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectActivitySubcomponent.Builder builder);

    /**
     * Only SelectFragmentBuilder is added here. Anything else the activity needs must come from
     * the parent component, or the graph fails to compile.
     */
    @Subcomponent(
            modules = {
                    SelectFragmentBuilder.class
            }
    )
    public interface SelectActivitySubcomponent extends AndroidInjector<SelectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectActivity>{}
    }
}
