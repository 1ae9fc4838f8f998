/*
 * Wires ChartWidgetService into dagger.android: a child subcomponent performs the member
 * injection, and its factory is contributed to a map keyed by the service class.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.widget.ChartWidgetService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease.ChartWidgetServiceSubcomponent.class)
public abstract class ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindChartWidgetService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChartWidgetService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChartWidgetServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ChartWidgetServiceSubcomponent extends AndroidInjector<ChartWidgetService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartWidgetService> {}
  }
}
