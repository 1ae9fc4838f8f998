/*
 * Registers a Dagger Android injector factory for ProgramRunPlayerFragment by binding its
 * subcomponent's Factory into a map under the fragment's class key. An Android injector uses that
 * entry to create the subcomponent that fills the fragment's injected members.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.running.player.fragment.ProgramRunPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RunFragmentModule_BindProgramRunPlayerFragment.ProgramRunPlayerFragmentSubcomponent.class)
public abstract class RunFragmentModule_BindProgramRunPlayerFragment {
  /**
   * No instances are made; Dagger reads this class only through its annotations.
   */
  private RunFragmentModule_BindProgramRunPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramRunPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramRunPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProgramRunPlayerFragmentSubcomponent extends AndroidInjector<ProgramRunPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramRunPlayerFragment> {}
  }
}
