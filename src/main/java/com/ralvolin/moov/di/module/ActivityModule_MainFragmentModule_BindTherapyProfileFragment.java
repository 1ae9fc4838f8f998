/*
 * Wires TherapyProfileFragment into dagger.android by declaring a subcomponent whose injector
 * targets that fragment and binding the subcomponent's factory into the AndroidInjector factory
 * map, keyed by TherapyProfileFragment.class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_BindTherapyProfileFragment.TherapyProfileFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_BindTherapyProfileFragment {
  /**
   * Private and empty, so the class is never instantiated; Dagger only reads its annotations.
   */
  private ActivityModule_MainFragmentModule_BindTherapyProfileFragment() {}

  /**
   * Because the key is the fragment's exact class, lookup matches only TherapyProfileFragment
   * itself.
   */
  @Binds
  @IntoMap
  @ClassKey(TherapyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TherapyProfileFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface TherapyProfileFragmentSubcomponent
      extends AndroidInjector<TherapyProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TherapyProfileFragment> {}
  }
}
