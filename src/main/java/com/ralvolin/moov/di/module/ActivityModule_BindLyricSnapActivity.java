/*
 * Provides LyricSnapActivity's injector. Its subcomponent adds LyricSnapFragmentModule and
 * BottomSheetModule on top of the app graph, and its factory is registered under the activity's
 * class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.di.scope.ActivityScope;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindLyricSnapActivity.LyricSnapActivitySubcomponent.class)
public abstract class ActivityModule_BindLyricSnapActivity {

    private ActivityModule_BindLyricSnapActivity() { }

    /**
     * BottomSheetModule is also installed by other activity subcomponents; each install yields
     * separate bindings in a separate graph, so scoped instances are not shared between
     * activities.
     */
    @ActivityScope
    @Subcomponent(modules = {
            LyricSnapFragmentModule.class,
            BottomSheetModule.class,
    })
    public interface LyricSnapActivitySubcomponent extends AndroidInjector<LyricSnapActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LyricSnapActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(LyricSnapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LyricSnapActivitySubcomponent.Factory factory);

}
