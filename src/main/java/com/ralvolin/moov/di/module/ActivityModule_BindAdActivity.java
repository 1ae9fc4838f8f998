/*
 * Gives AdActivity its own injector. The empty subcomponent below injects it using only app-wide
 * bindings, and its factory joins the class-keyed map that dispatching injection searches when the
 * activity injects itself.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.ads.ad.AdActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindAdActivity.AdActivitySubcomponent.class)
public abstract class ActivityModule_BindAdActivity {

    private ActivityModule_BindAdActivity() { }

    @ActivityScope
    @Subcomponent()
    public interface AdActivitySubcomponent extends AndroidInjector<AdActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdActivity> { }
    }

    /**
     * This entry is keyed by AdActivity's class, so a second entry for that class would be a
     * duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(AdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdActivitySubcomponent.Factory factory);

}
