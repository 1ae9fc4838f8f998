/*
 * Adds UserPlaylistBottomSheet's injector factory to the Dagger map keyed by fragment class, which
 * dagger.android consults when injecting a fragment; the nested subcomponent injects that one
 * fragment type.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.bottomsheet.UserPlaylistBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.class
)
public abstract class MainFragmentBuilder_BindUserPlaylistBottomSheet {
  private MainFragmentBuilder_BindUserPlaylistBottomSheet() {}

  @Binds
  @IntoMap
  @FragmentKey(UserPlaylistBottomSheet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserPlaylistBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface UserPlaylistBottomSheetSubcomponent
      extends AndroidInjector<UserPlaylistBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserPlaylistBottomSheet> {}
  }
}
