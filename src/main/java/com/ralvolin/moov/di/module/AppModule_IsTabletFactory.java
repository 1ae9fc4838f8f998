/*
 * Supplies the tablet flag to Dagger by calling the module's isTablet with the Application
 * obtained from the provider; the static create builds the factory, and the static isTablet
 * computes the value from an instance directly.
 */
package com.ralvolin.moov.di.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_IsTabletFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_IsTabletFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached: each get pulls the Application again and recomputes, and the boolean
    // result is boxed to Boolean.
    return isTablet(module, applicationProvider.get());
  }

  public static AppModule_IsTabletFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_IsTabletFactory(module, applicationProvider);
  }

  public static boolean isTablet(AppModule instance, Application application) {
    return instance.isTablet(application);
  }
}
