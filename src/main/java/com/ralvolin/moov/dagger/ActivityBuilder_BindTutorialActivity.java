/*
 * Supplies Dagger injection for TutorialActivity. The subcomponent builder is stored in the
 * activity-keyed map, and each subcomponent installs TutorialFragmentBuilder.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.activity.tutorial.TutorialFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTutorialActivity {

    private ActivityBuilder_BindTutorialActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(TutorialActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Builder builder);

    /**
     * TutorialFragmentBuilder is also installed in AdActivity's subcomponent. This is allowed
     * because the two subcomponents are siblings, and each gets its own copy of those bindings.
     */
    @Subcomponent(
            modules = {
                    TutorialFragmentBuilder.class
            }
    )
    public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TutorialActivity>{}
    }
}
