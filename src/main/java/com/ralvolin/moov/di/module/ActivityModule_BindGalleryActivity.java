/*
 * Supplies GalleryActivity's injector: an empty subcomponent over the app graph, whose factory is
 * bound into the class-keyed map read by dispatching injection.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.gallery.GalleryActivity;
import com.ralvolin.moov.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindGalleryActivity.GalleryActivitySubcomponent.class)
public abstract class ActivityModule_BindGalleryActivity {

    private ActivityModule_BindGalleryActivity() { }

    /**
     * ActivityScope binds once per subcomponent, and a subcomponent is created per injected
     * activity instance.
     */
    @ActivityScope
    @Subcomponent()
    public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(GalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryActivitySubcomponent.Factory factory);

}
