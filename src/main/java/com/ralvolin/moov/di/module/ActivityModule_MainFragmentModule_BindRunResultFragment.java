/*
 * Declares the Dagger subcomponent that injects RunResultFragment and binds its factory into the
 * class-keyed AndroidInjector map, so a RunResultFragment is injected through whatever factory
 * sits under its own class key.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.running.result.RunResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_BindRunResultFragment.RunResultFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_BindRunResultFragment {
  private ActivityModule_MainFragmentModule_BindRunResultFragment() {}

  /**
   * Abstract, so nothing runs here: Dagger reads the annotations and stores the subcomponent
   * factory as the map value for RunResultFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(RunResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RunResultFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RunResultFragmentSubcomponent extends AndroidInjector<RunResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RunResultFragment> {}
  }
}
