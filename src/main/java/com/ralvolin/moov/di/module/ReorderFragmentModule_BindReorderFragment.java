/*
 * Registers a Dagger Android injector factory for ReorderFragment. The declared subcomponent's
 * Factory is bound into a map keyed by ReorderFragment.class, where an injector finds it to build
 * the subcomponent and inject the fragment.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReorderFragmentModule_BindReorderFragment.ReorderFragmentSubcomponent.class)
public abstract class ReorderFragmentModule_BindReorderFragment {
  /**
   * The private constructor stops instantiation; Dagger only reads the annotations.
   */
  private ReorderFragmentModule_BindReorderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReorderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReorderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReorderFragmentSubcomponent extends AndroidInjector<ReorderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReorderFragment> {}
  }
}
