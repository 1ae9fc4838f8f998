/*
 * Declares a subcomponent that injects MenuFragment and puts its factory into the class-keyed map
 * of AndroidInjector factories, so dagger.android can find the injector for MenuFragment by its
 * class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.menu.MenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MenuFragmentModule_ContributeMenuFragment.MenuFragmentSubcomponent.class)
public abstract class ActivityModule_MenuFragmentModule_ContributeMenuFragment {
  private ActivityModule_MenuFragmentModule_ContributeMenuFragment() {}

  /**
   * Only one binding per class key is allowed in this map; a second MenuFragment.class entry would
   * be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}
