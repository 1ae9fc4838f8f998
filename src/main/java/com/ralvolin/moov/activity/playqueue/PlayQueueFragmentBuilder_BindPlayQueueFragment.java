/*
 * Dagger module that declares a subcomponent able to inject PlayQueueFragment. It binds that
 * subcomponent's builder into a map keyed by fragment class, where the Android injector looks up
 * the factory for a given fragment.
 */
package com.ralvolin.moov.activity.playqueue;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PlayQueueFragmentBuilder_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.class)
public abstract class PlayQueueFragmentBuilder_BindPlayQueueFragment {
    /**
     * Private constructor: the module is only read for its annotations and is never instantiated.
     */
    private PlayQueueFragmentBuilder_BindPlayQueueFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(PlayQueueFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlayQueueFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PlayQueueFragmentSubcomponent extends AndroidInjector<PlayQueueFragment> {
        /**
         * Left empty on purpose; seeding and building come from AndroidInjector.Builder, and
         * Dagger supplies the implementation.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayQueueFragment> {
        }
    }
}
