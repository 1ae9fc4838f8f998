/*
 * Registers PlaybackControlFragment with dagger.android by pairing its class with a subcomponent
 * builder. A dispatching injector can then create a component for each fragment and inject the
 * fragment's fields.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.music.PlaybackControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what attaches it to the component that installs this module.
 */
@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease
          .PlaybackControlFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease {
  private MainFragmentBuilder_BindPlaybackControlFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(PlaybackControlFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlaybackControlFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PlaybackControlFragmentSubcomponent
      extends AndroidInjector<PlaybackControlFragment> {
    /**
     * create(instance) seeds the fragment and builds the subcomponent, and the caller then calls
     * inject on the result.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaybackControlFragment> {}
  }
}
