/*
 * Dagger module that gives ChartWidgetService an injector subcomponent and registers the
 * subcomponent's builder as the service's injector factory, keyed by ChartWidgetService.class.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.widget.ChartWidgetService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindChartWidgetService.ChartWidgetServiceSubcomponent.class)
public abstract class ServiceBuilder_BindChartWidgetService {
  private ServiceBuilder_BindChartWidgetService() {}

  @Binds
  @IntoMap
  @ServiceKey(ChartWidgetService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(ChartWidgetServiceSubcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent seeded with the service instance, which then fills
   * that instance's injected members.
   */
  @Subcomponent
  public interface ChartWidgetServiceSubcomponent extends AndroidInjector<ChartWidgetService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChartWidgetService> {}
  }
}
