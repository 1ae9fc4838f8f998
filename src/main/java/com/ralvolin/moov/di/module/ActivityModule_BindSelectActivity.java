/*
 * Registers the SelectActivity injector. Its subcomponent combines SelectFragmentModule with
 * DialogModule over the app graph, and its factory is stored under the activity's class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.select.SelectActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindSelectActivity.SelectActivitySubcomponent.class)
public abstract class ActivityModule_BindSelectActivity {

    private ActivityModule_BindSelectActivity() { }

    /**
     * If both modules bind the same type without distinct qualifiers, this subcomponent fails to
     * build with a duplicate binding.
     */
    @ActivityScope
    @Subcomponent(modules = {
            SelectFragmentModule.class,
            DialogModule.class})
    public interface SelectActivitySubcomponent extends AndroidInjector<SelectActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(SelectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectActivitySubcomponent.Factory factory);

}
