/*
 * Registers how Dagger injects AdActivity. The binding puts this subcomponent's builder into the
 * injector-factory map keyed by the activity class, and each injection builds a fresh subcomponent
 * that has TutorialFragmentBuilder installed.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.activity.tutorial.TutorialFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAdActivity.AdActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAdActivity {

    /**
     * The private constructor stops anyone from creating the module; Dagger only reads its
     * abstract declarations.
     */
    private ActivityBuilder_BindAdActivity() {

    }

    /**
     * The builder is bound as an AndroidInjector.Factory, so the dispatching injector can make one
     * subcomponent per AdActivity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(AdActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AdActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    TutorialFragmentBuilder.class
            }
    )
    public interface AdActivitySubcomponent extends AndroidInjector<AdActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdActivity>{}
    }
}
