/*
 * Registers CollectionMainFragment with dagger.android by declaring a subcomponent that injects it
 * and binding that subcomponent's factory into the class-keyed AndroidInjector factory map, where
 * it is found by CollectionMainFragment.class at injection time.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_ContributeCollectionMainFragment.CollectionMainFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_ContributeCollectionMainFragment {
  private ActivityModule_MainFragmentModule_ContributeCollectionMainFragment() {}

  /**
   * Map entry for CollectionMainFragment.class; the annotations, not a method body, supply the
   * binding.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionMainFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CollectionMainFragmentSubcomponent
      extends AndroidInjector<CollectionMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionMainFragment> {}
  }
}
