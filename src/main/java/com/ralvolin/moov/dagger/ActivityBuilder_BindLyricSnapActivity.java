/*
 * Registers Dagger injection for LyricSnapActivity. Its subcomponent builder is placed in the
 * activity injector map, and the subcomponent installs LyricSnapFragmentBuilder, so those bindings
 * exist only beneath this activity.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapFragmentBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLyricSnapActivity.LyricSnapActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLyricSnapActivity {

    private ActivityBuilder_BindLyricSnapActivity() {

    }

    /**
     * Binding the builder itself, rather than a built injector, lets the dispatcher create a
     * separate subcomponent on every injection call.
     */
    @Binds
    @IntoMap
    @ActivityKey(LyricSnapActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LyricSnapActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    LyricSnapFragmentBuilder.class
            }
    )
    public interface LyricSnapActivitySubcomponent extends AndroidInjector<LyricSnapActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LyricSnapActivity>{}
    }
}
