/*
 * Supplies member injection for CopyAnnualChartService by declaring a dedicated subcomponent and
 * binding its factory into the map from class to AndroidInjector.Factory, keyed by that service's
 * class.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.fragment.profile.CopyAnnualChartService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease.CopyAnnualChartServiceSubcomponent.class)
public abstract class ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindCopyAnnualChartService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CopyAnnualChartService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CopyAnnualChartServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CopyAnnualChartServiceSubcomponent extends AndroidInjector<CopyAnnualChartService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CopyAnnualChartService> {}
  }
}
