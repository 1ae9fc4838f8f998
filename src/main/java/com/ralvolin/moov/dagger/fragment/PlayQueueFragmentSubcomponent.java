/*
 * Child component that injects one PlayQueueFragment. Its Builder receives the fragment instance
 * through AndroidInjector.Builder and serves as the factory bound in PlayQueueFragmentModule.
 */
package com.ralvolin.moov.dagger.fragment;

import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PlayQueueFragmentSubcomponent extends AndroidInjector<PlayQueueFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PlayQueueFragment> {}
}
