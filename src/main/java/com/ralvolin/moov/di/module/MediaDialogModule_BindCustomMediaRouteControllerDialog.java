/*
 * Declares a subcomponent that injects
 * CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment and binds its Factory
 * into a class-keyed map of AndroidInjector.Factory<?>. The map key is that nested fragment class,
 * not the outer provider or the module's own name.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.class
)
public abstract class MediaDialogModule_BindCustomMediaRouteControllerDialog {
  private MediaDialogModule_BindCustomMediaRouteControllerDialog() {}

  /**
   * The key must name the same nested class as the subcomponent's AndroidInjector type argument;
   * if they differ, the lookup by fragment class will not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomMediaRouteControllerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomMediaRouteControllerDialogFragmentSubcomponent extends AndroidInjector<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment> {}
  }
}
