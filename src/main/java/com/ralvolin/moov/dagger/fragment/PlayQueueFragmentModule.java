/*
 * Registers PlayQueueFragmentSubcomponent's Builder in the dagger.android map of fragment injector
 * factories, keyed by PlayQueueFragment's class. Installing this module also makes that
 * subcomponent a child of the installing component.
 */
package com.ralvolin.moov.dagger.fragment;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PlayQueueFragmentSubcomponent.class)
public abstract class PlayQueueFragmentModule {

  @Binds
  @IntoMap
  @FragmentKey(PlayQueueFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(
      PlayQueueFragmentSubcomponent.Builder builder);
}
