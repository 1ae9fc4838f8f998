/*
 * Registers PlayerBottomSheet with dagger-android. The subcomponent injects a PlayerBottomSheet,
 * and its Builder is placed in the fragment injector-factory map under the PlayerBottomSheet
 * class.
 */
package com.ralvolin.moov.activity.video;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease.PlayerBottomSheetSubcomponent.class
)
public abstract class VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease {
  private VideoPlayerFragmentBuilder_BindPlayerBottomSheet$app_prodRelease() {}

  /**
   * Each fragment class may appear once in this map, because a repeated key is rejected when
   * Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(PlayerBottomSheet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PlayerBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface PlayerBottomSheetSubcomponent extends AndroidInjector<PlayerBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerBottomSheet> {}
  }
}
