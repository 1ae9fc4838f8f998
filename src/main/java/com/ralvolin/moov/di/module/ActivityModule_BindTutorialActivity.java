/*
 * Supplies TutorialActivity's injector, a subcomponent adding TutorialFragmentModule, and places
 * its factory in the class-keyed map that dispatching injection consults.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityModule_BindTutorialActivity {

    private ActivityModule_BindTutorialActivity() { }

    /**
     * Here ActivityScope means a binding is created once per activity instance, because each
     * injection builds a new subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = TutorialFragmentModule.class)
    public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(TutorialActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Factory factory);

}
