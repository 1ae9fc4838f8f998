/*
 * Dagger module that declares a subcomponent for injecting MultiUnDownloadFragment. It binds the
 * subcomponent's builder into the fragment-class-keyed map, from which the Android injector
 * selects the factory for that fragment.
 */
package com.ralvolin.moov.activity.select;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SelectFragmentBuilder_BindMultiUnDownloadFragment.MultiUnDownloadFragmentSubcomponent.class)
public abstract class SelectFragmentBuilder_BindMultiUnDownloadFragment {
    /**
     * Private constructor so the module cannot be instantiated; Dagger only uses its declarations.
     */
    private SelectFragmentBuilder_BindMultiUnDownloadFragment() {
    }

    /**
     * The MultiUnDownloadFragment.class key must differ from the MultiDownloadFragment entry,
     * since each key in the map can be bound only once.
     */
    @Binds
    @IntoMap
    @FragmentKey(MultiUnDownloadFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MultiUnDownloadFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MultiUnDownloadFragmentSubcomponent extends AndroidInjector<MultiUnDownloadFragment> {
        /**
         * No members are needed here; AndroidInjector.Builder supplies the seed and build steps.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MultiUnDownloadFragment> {
        }
    }
}
