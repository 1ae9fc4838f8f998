/*
 * Registers CustomMediaRouteControllerDialogFragment in the same way: one map entry per fragment
 * class, pointing at a subcomponent whose builder takes the fragment instance before injecting it.
 */
package com.ralvolin.moov;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease
          .CustomMediaRouteControllerDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease {
  /**
   * This constructor is private and never called. The module holds only abstract bindings, so
   * Dagger needs no instance of it.
   */
  private MainFragmentBuilder_BindCustomMediaRouteControllerDialog$app_prodRelease() {}

  /**
   * Contributes a map entry from fragment class to factory, keyed by the nested dialog fragment
   * class.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      com.ralvolin.moov.cast.CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment
          .class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(
          CustomMediaRouteControllerDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CustomMediaRouteControllerDialogFragmentSubcomponent
      extends AndroidInjector<
          com.ralvolin.moov.cast.CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {
    /**
     * Dagger supplies the implementation, and its seed and build steps come from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<
            com.ralvolin.moov.cast.CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {
    }
  }
}
