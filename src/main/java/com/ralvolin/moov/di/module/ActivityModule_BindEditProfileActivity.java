/*
 * Registers EditProfileActivity with the class-keyed activity injector map. Its subcomponent adds
 * no modules, so only app-wide bindings reach it.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.di.scope.ActivityScope;
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityModule_BindEditProfileActivity {

    /**
     * This class is never instantiated; it exists only to carry the module and binding
     * annotations.
     */
    private ActivityModule_BindEditProfileActivity() { }

    @ActivityScope
    @Subcomponent()
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditProfileActivity> { }
    }

    /**
     * The key and the injected type must match, since lookup is by the activity's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(EditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Factory factory);

}
