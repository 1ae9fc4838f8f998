/*
 * Registers LoginActivity with the dispatching injector through a module-less subcomponent, whose
 * factory is keyed by the activity's class in the injector map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.login.LoginActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_BindLoginActivity {

    private ActivityModule_BindLoginActivity() { }

    @ActivityScope
    @Subcomponent()
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> { }
    }

    /**
     * The wildcard return type lets every activity's factory share one map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);

}
