/*
 * Contributes GalleryActivity's subcomponent builder to the activity-keyed injector map. The
 * subcomponent adds no modules, so only the parent component's bindings are available.
 */
package com.ralvolin.moov.dagger;

import android.app.Activity;

import com.ralvolin.moov.fragment.collections.gallery.GalleryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindGalleryActivity.GalleryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindGalleryActivity {

    private ActivityBuilder_BindGalleryActivity() {

    }

    @Binds
    @IntoMap
    @ActivityKey(GalleryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GalleryActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent is built for each GalleryActivity that is injected, so scoped objects
     * inside it are not shared between activity instances.
     */
    @Subcomponent
    public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GalleryActivity>{}
    }
}
