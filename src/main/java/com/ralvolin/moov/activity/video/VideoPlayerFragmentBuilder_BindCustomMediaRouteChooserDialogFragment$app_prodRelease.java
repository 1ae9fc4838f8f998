/*
 * Registers CustomMediaRouteChooserDialogFragment, nested in CustomMediaRouteActionProvider, with
 * dagger-android. The subcomponent performs the dialog's member injection, and its Builder is
 * bound as the injector factory for that class, so dagger-android finds it by the dialog's class
 * when injecting.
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
    subcomponents = VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.class
)
public abstract class VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease {
  private VideoPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease() {}

  /**
   * The map key is the nested dialog class itself, not the enclosing provider, so injecting a
   * CustomMediaRouteActionProvider does not go through this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CustomMediaRouteChooserDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CustomMediaRouteChooserDialogFragmentSubcomponent
      extends AndroidInjector<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {}
  }
}
