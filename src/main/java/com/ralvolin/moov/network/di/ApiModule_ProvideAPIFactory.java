/*
 * Supplies the API instance by calling ApiModule.provideAPI, which takes no dependencies, so only
 * the module is stored.
 */
package com.ralvolin.moov.network.di;

import com.ralvolin.moov.network.API;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAPIFactory implements Factory<API> {
  private final ApiModule module;

  public ApiModule_ProvideAPIFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public API get() {
    return provideAPI(module);
  }

  public static ApiModule_ProvideAPIFactory create(ApiModule module) {
    return new ApiModule_ProvideAPIFactory(module);
  }

  public static API provideAPI(ApiModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
