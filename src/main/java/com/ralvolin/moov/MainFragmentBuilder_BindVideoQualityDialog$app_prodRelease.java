/*
 * Adds VideoQualityDialog to the dagger.android fragment-injector map, with a subcomponent builder
 * as the value that creates injectors for the dialog.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease.VideoQualityDialogSubcomponent
          .class
)
public abstract class MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease {
  private MainFragmentBuilder_BindVideoQualityDialog$app_prodRelease() {}

  /**
   * A second binding under VideoQualityDialog.class in the same component would make the Dagger
   * build fail.
   */
  @Binds
  @IntoMap
  @FragmentKey(VideoQualityDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VideoQualityDialogSubcomponent.Builder builder);

  /**
   * Declares no modules and relies on the parent component for its dependencies.
   */
  @Subcomponent
  public interface VideoQualityDialogSubcomponent extends AndroidInjector<VideoQualityDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoQualityDialog> {}
  }
}
