/*
 * Adds ReorderActivity to Dagger's activity injector map. The entry holds the builder of a
 * subcomponent that installs ReorderFragmentBuilder and injects each ReorderActivity instance it
 * is given.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.activities.reorder.ReorderActivity;
import com.ralvolin.moov.activity.reorder.ReorderFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindReorderActivity.ReorderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReorderActivity {

    private ActivityBuilder_BindReorderActivity() {

    }

    /**
     * The key class and the subcomponent's type parameter must name the same activity, or the
     * factory would be handed an instance of a type it cannot inject.
     */
    @Binds
    @IntoMap
    @ActivityKey(ReorderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReorderActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ReorderFragmentBuilder.class
            }
    )
    public interface ReorderActivitySubcomponent extends AndroidInjector<ReorderActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReorderActivity>{}
    }
}
