/*
 * Gives OUserPlaylistFragment a class-keyed injector entry. The fragment class maps to the nested
 * subcomponent's factory. Injecting that fragment creates a child subcomponent and injects the
 * fragment through it, using bindings inherited from the parent.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_MainFragmentModule_BindOUserPlaylistFragment.OUserPlaylistFragmentSubcomponent
          .class
)
public abstract class ActivityModule_MainFragmentModule_BindOUserPlaylistFragment {
  private ActivityModule_MainFragmentModule_BindOUserPlaylistFragment() {}

  /**
   * Without a scope annotation, it cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface OUserPlaylistFragmentSubcomponent extends AndroidInjector<OUserPlaylistFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<OUserPlaylistFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(OUserPlaylistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OUserPlaylistFragmentSubcomponent.Factory builder);
}
