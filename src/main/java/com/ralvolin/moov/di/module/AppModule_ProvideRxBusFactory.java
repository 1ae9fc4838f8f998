/*
 * Supplies the RxBus by calling the module's provideRxBus and failing on a null result; only the
 * module is needed.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.core.utils.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_ProvideRxBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    // The module method runs again on every get, since nothing is kept here.
    return provideRxBus(module);
  }

  public static AppModule_ProvideRxBusFactory create(AppModule module) {
    return new AppModule_ProvideRxBusFactory(module);
  }

  public static RxBus provideRxBus(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
