/*
 * Hooks ShareBottomSheet into dagger-android injection. A subcomponent injects the sheet's
 * members, and its Builder is bound into the fragment injector map under ShareBottomSheet.class,
 * so the host finds the factory by the sheet's class when the sheet is injected.
 */
package com.ralvolin.moov.activity.audio;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.share.ShareBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AudioPlayerFragmentBuilder_BindShareBottomSheet.ShareBottomSheetSubcomponent.class
)
public abstract class AudioPlayerFragmentBuilder_BindShareBottomSheet {
  private AudioPlayerFragmentBuilder_BindShareBottomSheet() {}

  /**
   * The subcomponent Builder serves as the factory, so the map entry needs no separate class.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShareBottomSheet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface ShareBottomSheetSubcomponent extends AndroidInjector<ShareBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ShareBottomSheet> {}
  }
}
