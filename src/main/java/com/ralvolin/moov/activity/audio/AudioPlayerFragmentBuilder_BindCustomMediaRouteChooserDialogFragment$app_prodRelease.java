/*
 * Hooks the chooser dialog fragment nested in CustomMediaRouteActionProvider into dagger-android
 * injection. A subcomponent injects its members, and the subcomponent's Builder is stored in the
 * fragment injector map under that nested class, so the dialog can be injected when it is
 * attached.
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
        subcomponents = AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease.CustomMediaRouteChooserDialogFragmentSubcomponent.class
)
public abstract class AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease {
  private AudioPlayerFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease() {}

  /**
   * The key is the nested class itself; a lookup by the dialog's runtime class only matches if the
   * dialog is exactly this type.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomMediaRouteChooserDialogFragmentSubcomponent.Builder builder);

  /**
   * Injects members into the chooser dialog only; it is reached solely through the map entry
   * above.
   */
  @Subcomponent
  public interface CustomMediaRouteChooserDialogFragmentSubcomponent extends AndroidInjector<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {}
  }
}
