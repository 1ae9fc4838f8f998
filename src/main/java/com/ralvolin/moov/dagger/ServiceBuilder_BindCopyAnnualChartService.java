/*
 * Dagger module giving CopyAnnualChartService its own injector subcomponent and binding that
 * subcomponent's builder into the map of service injector factories, keyed by
 * CopyAnnualChartService.class.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.fragment.profile.annualchart.CopyAnnualChartService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindCopyAnnualChartService.CopyAnnualChartServiceSubcomponent.class)
public abstract class ServiceBuilder_BindCopyAnnualChartService {
  private ServiceBuilder_BindCopyAnnualChartService() {}

  /**
   * dagger.android reads this map entry by the service's class when the service asks to be
   * injected, and creates the subcomponent through the builder.
   */
  @Binds
  @IntoMap
  @ServiceKey(CopyAnnualChartService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CopyAnnualChartServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface CopyAnnualChartServiceSubcomponent extends AndroidInjector<CopyAnnualChartService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CopyAnnualChartService> {}
  }
}
