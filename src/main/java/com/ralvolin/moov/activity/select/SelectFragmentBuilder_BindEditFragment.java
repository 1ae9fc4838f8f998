/*
 * Dagger module that declares a subcomponent for injecting EditFragment. It binds the
 * subcomponent's builder into the fragment-class-keyed map, which the Android injector uses to
 * pick a factory.
 */
package com.ralvolin.moov.activity.select;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.select.edit.EditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SelectFragmentBuilder_BindEditFragment.EditFragmentSubcomponent.class)
public abstract class SelectFragmentBuilder_BindEditFragment {
    /**
     * Never instantiated; Dagger only reads the declarations in this module.
     */
    private SelectFragmentBuilder_BindEditFragment() {
    }

    /**
     * The EditFragment.class key routes injection requests for that fragment to this builder.
     */
    @Binds
    @IntoMap
    @FragmentKey(EditFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EditFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface EditFragmentSubcomponent extends AndroidInjector<EditFragment> {
        /**
         * Empty body; behaviour comes from AndroidInjector.Builder, and Dagger implements the
         * builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditFragment> {
        }
    }
}
