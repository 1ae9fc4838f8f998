/*
 * Hooks PlayerBottomSheet into dagger-android injection. A subcomponent injects the sheet's
 * members, and its Builder is bound into the fragment injector map under PlayerBottomSheet.class,
 * so the hosting activity can find the right factory when the sheet asks to be injected.
 */
package com.ralvolin.moov.activity.audio;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AudioPlayerFragmentBuilder_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.class
)
public abstract class AudioPlayerFragmentBuilder_BindPlayerBottomSheet {
  private AudioPlayerFragmentBuilder_BindPlayerBottomSheet() {}

  /**
   * The subcomponent Builder serves as the injector factory for this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(PlayerBottomSheet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlayerBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface PlayerBottomSheetSubcomponent extends AndroidInjector<PlayerBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PlayerBottomSheet> {}
  }
}
