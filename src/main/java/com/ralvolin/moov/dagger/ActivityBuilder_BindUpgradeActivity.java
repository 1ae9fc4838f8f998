/*
 * Adds UpgradeActivity to the activity injector map through a subcomponent that installs no
 * modules of its own.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.ads.upgrade.UpgradeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindUpgradeActivity.UpgradeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpgradeActivity {

    private ActivityBuilder_BindUpgradeActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(UpgradeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UpgradeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {
        /**
         * Dagger provides the concrete builder, and build() yields the injector that performs
         * member injection on the seeded UpgradeActivity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpgradeActivity>{}
    }
}
