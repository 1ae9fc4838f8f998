/*
 * Registers SelectPlaylistFragment with dagger.android: a subcomponent injecting that fragment is
 * declared, and its factory is bound into the class-keyed map of AndroidInjector factories for
 * lookup by SelectPlaylistFragment.class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddFragmentModule_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.class)
public abstract class AddFragmentModule_BindSelectPlaylistFragment {
  private AddFragmentModule_BindSelectPlaylistFragment() {}

  /**
   * Abstract binding with no body; Dagger builds the map entry from the ClassKey and IntoMap
   * annotations.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectPlaylistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPlaylistFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface SelectPlaylistFragmentSubcomponent
      extends AndroidInjector<SelectPlaylistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPlaylistFragment> {}
  }
}
