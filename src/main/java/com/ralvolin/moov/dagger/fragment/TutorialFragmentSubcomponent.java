/*
 * Child component that injects one TutorialFragment. Its Builder receives the fragment through
 * AndroidInjector.Builder and is the factory bound in TutorialFragmentModule.
 */
package com.ralvolin.moov.dagger.fragment;

import com.ralvolin.moov.activity.tutorial.TutorialFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TutorialFragment> {}
}
