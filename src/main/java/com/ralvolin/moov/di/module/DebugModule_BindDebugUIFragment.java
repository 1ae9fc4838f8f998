/*
 * Declares a subcomponent that injects DebugUIFragment and binds its Factory into a map of
 * AndroidInjector.Factory<?> under the DebugUIFragment class key, so the injector can be found
 * from the fragment's class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.debug.DebugUIFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DebugModule_BindDebugUIFragment.DebugUIFragmentSubcomponent.class
)
public abstract class DebugModule_BindDebugUIFragment {
  private DebugModule_BindDebugUIFragment() {}

  /**
   * The key class and the subcomponent's injected type must agree.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugUIFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugUIFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DebugUIFragmentSubcomponent extends AndroidInjector<DebugUIFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugUIFragment> {}
  }
}
