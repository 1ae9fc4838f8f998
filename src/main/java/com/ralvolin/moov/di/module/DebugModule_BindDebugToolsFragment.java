/*
 * Declares a subcomponent that injects DebugToolsFragment and adds its Factory to a map of
 * AndroidInjector.Factory<?> keyed by class. Looking up DebugToolsFragment.class in that map
 * yields the factory that builds this injector.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.debug.tools.DebugToolsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DebugModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.class
)
public abstract class DebugModule_BindDebugToolsFragment {
  private DebugModule_BindDebugToolsFragment() {}

  /**
   * Key and injected type must stay the same class for the lookup to match.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugToolsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugToolsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DebugToolsFragmentSubcomponent extends AndroidInjector<DebugToolsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugToolsFragment> {}
  }
}
