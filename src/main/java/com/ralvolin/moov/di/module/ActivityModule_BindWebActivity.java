/*
 * Provides WebActivity's injector: a subcomponent adding WebFragmentModule over the app graph,
 * whose factory is bound under the activity's class for dispatching injection.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.di.scope.ActivityScope;
import com.ralvolin.moov.fragment.web.WebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindWebActivity.WebActivitySubcomponent.class)
public abstract class ActivityModule_BindWebActivity {

    private ActivityModule_BindWebActivity() { }

    @ActivityScope
    @Subcomponent(modules = WebFragmentModule.class)
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebActivity> { }
    }

    /**
     * Without this binding WebActivity has no factory, so injecting it fails at runtime with no
     * registered injector.
     */
    @Binds
    @IntoMap
    @ClassKey(WebActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebActivitySubcomponent.Factory factory);

}
