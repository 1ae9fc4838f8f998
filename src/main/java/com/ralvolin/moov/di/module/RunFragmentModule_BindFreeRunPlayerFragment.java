/*
 * Registers a Dagger Android injector factory for FreeRunPlayerFragment by binding its
 * subcomponent's Factory into a map under the fragment's class key. An Android injector uses that
 * entry to create the subcomponent that fills the fragment's injected members.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.running.player.fragment.FreeRunPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RunFragmentModule_BindFreeRunPlayerFragment.FreeRunPlayerFragmentSubcomponent.class)
public abstract class RunFragmentModule_BindFreeRunPlayerFragment {
  /**
   * The private constructor prevents instances; only the annotations matter.
   */
  private RunFragmentModule_BindFreeRunPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FreeRunPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FreeRunPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FreeRunPlayerFragmentSubcomponent extends AndroidInjector<FreeRunPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreeRunPlayerFragment> {}
  }
}
