/*
 * Hooks CustomMediaRouteControllerDialogFragment, nested in CustomMediaRouteActionProvider, into
 * dagger-android injection. A subcomponent injects its members, and the subcomponent's Builder is
 * bound as the injector factory in the fragment map, keyed by that nested class.
 */
package com.ralvolin.moov.activity.audio;

import android.support.v4.app.Fragment;

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease.CustomMediaRouteControllerDialogFragmentSubcomponent.class
)
public abstract class AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease {
  private AudioPlayerFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease() {}

  /**
   * The map key is CustomMediaRouteControllerDialogFragment.class. The injector is found by the
   * fragment's class, so this entry serves that exact type.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomMediaRouteControllerDialogFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent injects only the controller dialog fragment and is created through its
   * Builder when the map entry is used.
   */
  @Subcomponent
  public interface CustomMediaRouteControllerDialogFragmentSubcomponent extends AndroidInjector<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {}
  }
}
