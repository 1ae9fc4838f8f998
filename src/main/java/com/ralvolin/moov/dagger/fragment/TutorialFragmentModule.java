/*
 * Registers TutorialFragmentSubcomponent's Builder in the dagger.android map of fragment injector
 * factories, keyed by TutorialFragment's class. Installing this module also makes that
 * subcomponent a child of the installing component.
 */
package com.ralvolin.moov.dagger.fragment;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.activity.tutorial.TutorialFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TutorialFragmentSubcomponent.class)
public abstract class TutorialFragmentModule {

  @Binds
  @IntoMap
  @FragmentKey(TutorialFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(
      TutorialFragmentSubcomponent.Builder builder);
}
