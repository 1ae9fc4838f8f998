/*
 * Declares a subcomponent that injects DebugGeneralFragment and puts that subcomponent's Factory
 * into a map of AndroidInjector.Factory<?> keyed by the DebugGeneralFragment class, so an injector
 * can be looked up from the fragment's class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.debug.DebugGeneralFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DebugModule_BindDebugGeneralFragment.DebugGeneralFragmentSubcomponent.class
)
public abstract class DebugModule_BindDebugGeneralFragment {
  private DebugModule_BindDebugGeneralFragment() {}

  /**
   * The ClassKey must name the same class the subcomponent injects, or the lookup finds the wrong
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugGeneralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugGeneralFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DebugGeneralFragmentSubcomponent extends AndroidInjector<DebugGeneralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugGeneralFragment> {}
  }
}
