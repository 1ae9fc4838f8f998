/*
 * Provides the injector factory for EditProfileActivity through a module-less subcomponent, whose
 * builder is stored in the activity injector map.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.fragment.setting.EditProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEditProfileActivity {

    private ActivityBuilder_BindEditProfileActivity() {

    }

    /**
     * The lookup uses the instance's exact runtime class. A subclass of EditProfileActivity would
     * not match this key and would need its own entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(EditProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditProfileActivity>{}
    }
}
