/*
 * Contributes the injector factory for ShareRunActivity, a subcomponent without modules whose
 * builder is stored under the activity class.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.share.ShareRunActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShareRunActivity.ShareRunActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShareRunActivity {

    private ActivityBuilder_BindShareRunActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(ShareRunActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareRunActivitySubcomponent.Builder builder);

    /**
     * An empty module list means ShareRunActivity's injected members resolve only against bindings
     * inherited from the parent component.
     */
    @Subcomponent
    public interface ShareRunActivitySubcomponent extends AndroidInjector<ShareRunActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShareRunActivity>{}
    }
}
