/*
 * Lets PlaybackControlFragment be injected through dagger.android: the nested subcomponent injects
 * that fragment, and its factory is bound into the AndroidInjector factory map keyed by
 * PlaybackControlFragment.class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.music.PlaybackControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_ContributePlaybackControlFragment.PlaybackControlFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_ContributePlaybackControlFragment {
  private ActivityModule_MainFragmentModule_ContributePlaybackControlFragment() {}

  /**
   * The class key must match the fragment's runtime class for lookup to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaybackControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaybackControlFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PlaybackControlFragmentSubcomponent
      extends AndroidInjector<PlaybackControlFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaybackControlFragment> {}
  }
}
