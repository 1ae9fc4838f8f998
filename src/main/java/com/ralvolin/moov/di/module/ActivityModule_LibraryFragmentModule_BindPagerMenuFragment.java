/*
 * Provides injection for PagerMenuFragment. The binding stores the subcomponent's factory in the
 * parent's map keyed by the fragment class. Each injection request then creates a subcomponent for
 * that one fragment instance.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindPagerMenuFragment.PagerMenuFragmentSubcomponent
          .class
)
public abstract class ActivityModule_LibraryFragmentModule_BindPagerMenuFragment {
  private ActivityModule_LibraryFragmentModule_BindPagerMenuFragment() {}

  @Subcomponent
  public interface PagerMenuFragmentSubcomponent extends AndroidInjector<PagerMenuFragment> {
    /**
     * The factory's create method takes the fragment and returns the injector that fills the
     * fragment's fields.
     */
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<PagerMenuFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PagerMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PagerMenuFragmentSubcomponent.Factory builder);
}
