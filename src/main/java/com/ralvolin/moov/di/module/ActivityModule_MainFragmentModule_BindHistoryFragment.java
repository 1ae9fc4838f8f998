/*
 * Contributes a member injector for HistoryFragment. The module declares the nested subcomponent
 * as a child, and the Binds method places its factory in the map under the fragment class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.history.HistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.class
)
public abstract class ActivityModule_MainFragmentModule_BindHistoryFragment {
  private ActivityModule_MainFragmentModule_BindHistoryFragment() {}

  /**
   * It has no modules, so the fragment's dependencies are resolved from ancestor components.
   */
  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);
}
