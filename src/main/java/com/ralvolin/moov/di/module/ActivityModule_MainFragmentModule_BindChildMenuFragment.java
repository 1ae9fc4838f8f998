/*
 * Lets ChildMenuFragment receive injected members. Its class keys a map entry whose value is the
 * factory of the nested subcomponent, and that subcomponent injects the fragment using parent
 * bindings.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.menu.child.ChildMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindChildMenuFragment.ChildMenuFragmentSubcomponent.class
)
public abstract class ActivityModule_MainFragmentModule_BindChildMenuFragment {
  private ActivityModule_MainFragmentModule_BindChildMenuFragment() {}

  @Subcomponent
  public interface ChildMenuFragmentSubcomponent extends AndroidInjector<ChildMenuFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<ChildMenuFragment> {}
  }

  /**
   * IntoMap adds this entry alongside the map's other contributions instead of replacing them.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildMenuFragmentSubcomponent.Factory builder);
}
