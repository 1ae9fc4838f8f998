/*
 * Declares a subcomponent that injects the nested class
 * CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment and binds its Factory into
 * a class-keyed map of AndroidInjector.Factory<?>. The key is the nested class itself, not the
 * outer provider class, so a lookup must use the nested class.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.class
)
public abstract class MediaDialogModule_BindCustomMediaRouteChooserDialogFragment {
  private MediaDialogModule_BindCustomMediaRouteChooserDialogFragment() {}

  /**
   * Key and injected type both name the nested chooser class; changing only one of them would make
   * the lookup miss this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomMediaRouteChooserDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomMediaRouteChooserDialogFragmentSubcomponent extends AndroidInjector<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment> {}
  }
}
