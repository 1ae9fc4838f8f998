/*
 * Registers CollectionChildFragment with dagger.android: a subcomponent whose injector takes that
 * fragment is declared here, and its factory becomes the map value under
 * CollectionChildFragment.class, the key used when the fragment asks to be injected.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_ContributeCollectionChildFragment.CollectionChildFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_ContributeCollectionChildFragment {
  private ActivityModule_MainFragmentModule_ContributeCollectionChildFragment() {}

  /**
   * The map value type is the wildcard AndroidInjector.Factory, so factories for different
   * fragment types can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionChildFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface CollectionChildFragmentSubcomponent
      extends AndroidInjector<CollectionChildFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionChildFragment> {}
  }
}
