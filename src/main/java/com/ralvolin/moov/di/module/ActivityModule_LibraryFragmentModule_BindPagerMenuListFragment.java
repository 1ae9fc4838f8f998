/*
 * Gives PagerMenuListFragment its own injector entry. The fragment class maps to a subcomponent
 * factory, and a new subcomponent is created from it each time a fragment instance is injected.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment
          .PagerMenuListFragmentSubcomponent.class
)
public abstract class ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment {
  private ActivityModule_LibraryFragmentModule_BindPagerMenuListFragment() {}

  /**
   * Unscoped, so any binding it creates itself is built anew on each request. Instances shared
   * across requests come only from scoped parents.
   */
  @Subcomponent
  public interface PagerMenuListFragmentSubcomponent extends AndroidInjector<PagerMenuListFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<PagerMenuListFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PagerMenuListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PagerMenuListFragmentSubcomponent.Factory builder);
}
