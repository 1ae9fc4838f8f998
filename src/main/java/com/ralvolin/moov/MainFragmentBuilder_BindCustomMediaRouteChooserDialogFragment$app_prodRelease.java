/*
 * Lets dagger.android inject CustomMediaRouteChooserDialogFragment. The fragment's class is the
 * map key for a subcomponent builder, and a component that installs this module can look that
 * builder up to create an injector for each fragment.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of the installing component, so it can use the
 * parent's bindings.
 */
@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease
          .CustomMediaRouteChooserDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease {
  private MainFragmentBuilder_BindCustomMediaRouteChooserDialogFragment$app_prodRelease() {}

  /**
   * The Builder acts as the factory. Another entry with the same key in the same component would
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      com.ralvolin.moov.cast.CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(CustomMediaRouteChooserDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CustomMediaRouteChooserDialogFragmentSubcomponent
      extends AndroidInjector<
          com.ralvolin.moov.cast.CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<
            com.ralvolin.moov.cast.CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {
    }
  }
}
