/*
 * Registers ShareBottomSheet with dagger-android by binding its subcomponent Builder as the
 * injector factory under the ShareBottomSheet class key.
 */
package com.ralvolin.moov.activity.video;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.share.ShareBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease.ShareBottomSheetSubcomponent.class
)
public abstract class VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease {
  private VideoPlayerFragmentBuilder_BindShareBottomSheet$app_prodRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(ShareBottomSheet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShareBottomSheetSubcomponent.Builder builder);

  /**
   * The subcomponent exposes only AndroidInjector's inject for ShareBottomSheet. Anything the
   * sheet receives comes from bindings visible to this subcomponent.
   */
  @Subcomponent
  public interface ShareBottomSheetSubcomponent extends AndroidInjector<ShareBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareBottomSheet> {}
  }
}
