/*
 * Supplies AddActivity's injector. Its subcomponent adds the bindings of AddFragmentModule to the
 * app graph, and its factory is registered in the class-keyed injector map used when the activity
 * injects itself.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.add.AddActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindAddActivity.AddActivitySubcomponent.class)
public abstract class ActivityModule_BindAddActivity {

    private ActivityModule_BindAddActivity() { }

    /**
     * A fresh subcomponent per injection makes ActivityScope bindings live once per activity
     * instance.
     */
    @ActivityScope
    @Subcomponent(modules = AddFragmentModule.class)
    public interface AddActivitySubcomponent extends AndroidInjector<AddActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(AddActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddActivitySubcomponent.Factory factory);

}
