/*
 * Adds ProfileListFragment to the class-keyed injector map. The nested subcomponent, declared as a
 * child through the module annotation, performs the member injection. The Binds method exposes its
 * factory as the map value.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityModule_LibraryFragmentModule_BindProfileListFragment.ProfileListFragmentSubcomponent
          .class
)
public abstract class ActivityModule_LibraryFragmentModule_BindProfileListFragment {
  /**
   * Blocks instantiation; the abstract module only declares bindings.
   */
  private ActivityModule_LibraryFragmentModule_BindProfileListFragment() {}

  @Subcomponent
  public interface ProfileListFragmentSubcomponent extends AndroidInjector<ProfileListFragment> {
    @Subcomponent.Factory
    abstract interface Factory extends AndroidInjector.Factory<ProfileListFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileListFragmentSubcomponent.Factory builder);
}
