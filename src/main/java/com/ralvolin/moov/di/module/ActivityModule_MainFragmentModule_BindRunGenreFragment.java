/*
 * Lets dagger.android inject RunGenreFragment: a subcomponent that injects that fragment is
 * declared, and its factory is put into the map of AndroidInjector factories keyed by class, where
 * the injector is looked up by the fragment's class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.running.genre.RunGenreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_BindRunGenreFragment.RunGenreFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_BindRunGenreFragment {
  private ActivityModule_MainFragmentModule_BindRunGenreFragment() {}

  /**
   * Adds the map entry under RunGenreFragment.class; a second binding with the same class key in
   * one map is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(RunGenreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RunGenreFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RunGenreFragmentSubcomponent extends AndroidInjector<RunGenreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RunGenreFragment> {}
  }
}
