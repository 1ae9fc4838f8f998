/*
 * Contributes a map entry from UserPlaylistFragment to the builder of a subcomponent that injects
 * that fragment, so dagger.android can pick the right injector at runtime by the fragment's class.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindUserPlaylistFragment.UserPlaylistFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindUserPlaylistFragment {
  /**
   * The private constructor keeps the module from being instantiated; it only declares bindings.
   */
  private MainFragmentBuilder_BindUserPlaylistFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserPlaylistFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserPlaylistFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserPlaylistFragmentSubcomponent extends AndroidInjector<UserPlaylistFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserPlaylistFragment> {}
  }
}
