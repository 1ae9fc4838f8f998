/*
 * Adds UserPlaylistFragment to the class-keyed map of AndroidInjector factories: the nested
 * subcomponent injects that fragment, and the abstract binding below puts the subcomponent's
 * factory into the map under the fragment's class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainFragmentModule_BindUserPlaylistFragment.UserPlaylistFragmentSubcomponent.class)
public abstract class ActivityModule_MainFragmentModule_BindUserPlaylistFragment {
  private ActivityModule_MainFragmentModule_BindUserPlaylistFragment() {}

  /**
   * Dagger creates this map entry; the factory argument is the subcomponent factory declared
   * below, so it must stay the parameter type.
   */
  @Binds
  @IntoMap
  @ClassKey(UserPlaylistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserPlaylistFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface UserPlaylistFragmentSubcomponent
      extends AndroidInjector<UserPlaylistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserPlaylistFragment> {}
  }
}
