/*
 * Registers a Dagger Android injector factory for PlayQueueFragment by binding the declared
 * subcomponent's Factory into a multibound map under the fragment's class key. An Android injector
 * looks up the class there to build the subcomponent and inject the fragment's members.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.activity.playqueue.PlayQueueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PlayQueueFragmentModule_BindPlayQueueFragment.PlayQueueFragmentSubcomponent.class)
public abstract class PlayQueueFragmentModule_BindPlayQueueFragment {
  private PlayQueueFragmentModule_BindPlayQueueFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayQueueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayQueueFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayQueueFragmentSubcomponent extends AndroidInjector<PlayQueueFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayQueueFragment> {}
  }
}
