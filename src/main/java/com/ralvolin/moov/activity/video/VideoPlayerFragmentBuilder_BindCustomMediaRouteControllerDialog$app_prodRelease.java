/*
 * Registers CustomMediaRouteControllerDialogFragment, nested in CustomMediaRouteActionProvider,
 * with dagger-android. Its subcomponent injects the dialog's members, and its Builder is bound as
 * the injector factory for that class.
 */
package com.ralvolin.moov.activity.video;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.class
)
public abstract class VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease {
  private VideoPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease() {}

  /**
   * Keyed on the nested controller dialog class. The chooser dialog is registered under its own
   * key in a separate module, so the two entries do not collide in the factory map.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CustomMediaRouteControllerDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CustomMediaRouteControllerDialogFragmentSubcomponent
      extends AndroidInjector<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {}
  }
}
