/*
 * Registers PagerMenuGridFragment for class-keyed member injection. The module attaches the nested
 * subcomponent as a child of its installing component. The Binds method contributes that
 * subcomponent's factory to the injector map.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment
          .PagerMenuGridFragmentSubcomponent.class
)
public abstract class ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment {
  private ActivityModule_LibraryFragmentModule_BindPagerMenuGridFragment() {}

  @Subcomponent
  public interface PagerMenuGridFragmentSubcomponent extends AndroidInjector<PagerMenuGridFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<PagerMenuGridFragment> {}
  }

  /**
   * The class literal in ClassKey must match the factory's type argument, or lookup returns an
   * injector for another type.
   */
  @Binds
  @IntoMap
  @ClassKey(PagerMenuGridFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PagerMenuGridFragmentSubcomponent.Factory builder);
}
