/*
 * Dagger module that declares a subcomponent for injecting MultiDownloadFragment. It binds the
 * subcomponent's builder into the map keyed by fragment class, which the Android injector uses to
 * find a factory when that fragment asks to be injected.
 */
package com.ralvolin.moov.activity.select;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SelectFragmentBuilder_BindMultiDownloadFragment.MultiDownloadFragmentSubcomponent.class)
public abstract class SelectFragmentBuilder_BindMultiDownloadFragment {
    /**
     * Private constructor so the module cannot be instantiated; Dagger only reads its annotations.
     */
    private SelectFragmentBuilder_BindMultiDownloadFragment() {
    }

    /**
     * Registers the builder under MultiDownloadFragment.class. Each fragment class may have only
     * one entry in this map.
     */
    @Binds
    @IntoMap
    @FragmentKey(MultiDownloadFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MultiDownloadFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MultiDownloadFragmentSubcomponent extends AndroidInjector<MultiDownloadFragment> {
        /**
         * Empty on purpose; it inherits seeding and building from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MultiDownloadFragment> {
        }
    }
}
