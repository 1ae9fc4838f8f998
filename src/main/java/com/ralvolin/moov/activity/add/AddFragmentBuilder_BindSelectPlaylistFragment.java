/*
 * Hooks SelectPlaylistFragment into dagger-android injection. A subcomponent injects the
 * fragment's members, and its Builder is filed in the fragment injector map under
 * SelectPlaylistFragment.class, so the host finds it by the fragment's class.
 */
package com.ralvolin.moov.activity.add;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.select.add.playlist.SelectPlaylistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AddFragmentBuilder_BindSelectPlaylistFragment.SelectPlaylistFragmentSubcomponent.class
)
public abstract class AddFragmentBuilder_BindSelectPlaylistFragment {
  /**
   * The constructor is private, so this binding-only class cannot be instantiated or subclassed.
   */
  private AddFragmentBuilder_BindSelectPlaylistFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SelectPlaylistFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectPlaylistFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectPlaylistFragmentSubcomponent extends AndroidInjector<SelectPlaylistFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SelectPlaylistFragment> {}
  }
}
