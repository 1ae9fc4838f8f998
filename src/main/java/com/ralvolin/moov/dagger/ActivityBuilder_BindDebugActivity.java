/*
 * Enables Dagger injection for DebugActivity. The subcomponent builder is contributed to the
 * injector map under the activity class, and each built subcomponent installs both DebugModule and
 * DebugFragmentBuilder.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activity.debug.DebugActivity;
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder;
import com.ralvolin.moov.activity.debug.DebugModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDebugActivity.DebugActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDebugActivity {

    private ActivityBuilder_BindDebugActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(DebugActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DebugActivitySubcomponent.Builder builder);

    /**
     * Both modules share one subcomponent graph. Any type bound by both, or already bound by the
     * parent, would be reported as a duplicate binding.
     */
    @Subcomponent(
            modules = {
                    DebugModule.class,
                    DebugFragmentBuilder.class
            }
    )
    public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DebugActivity>{}
    }
}
