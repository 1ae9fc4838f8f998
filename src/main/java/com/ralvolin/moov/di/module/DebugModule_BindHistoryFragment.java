/*
 * Declares a subcomponent that injects HistoryFragment and binds its Factory into a class-keyed
 * map of AndroidInjector.Factory<?>. A lookup of HistoryFragment.class in that map returns this
 * factory.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.history.HistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DebugModule_BindHistoryFragment.HistoryFragmentSubcomponent.class
)
public abstract class DebugModule_BindHistoryFragment {
  private DebugModule_BindHistoryFragment() {}

  /**
   * Keep this key equal to the type in AndroidInjector<HistoryFragment> below, or the lookup will
   * miss.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}
