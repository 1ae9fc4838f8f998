/*
 * Supplies MtgSessionManager instances by passing a Context from its provider to
 * ApiModule.provideMtgSessionManager; create builds the factory, and each get() reads the provider
 * again and calls the static provideMtgSessionManager.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.MtgSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMtgSessionManagerFactory implements Factory<MtgSessionManager> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  public ApiModule_ProvideMtgSessionManagerFactory(ApiModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MtgSessionManager get() {
    // No instance is cached; each call repeats the lookup and the module call.
    return provideMtgSessionManager(module, appContextProvider.get());
  }

  public static ApiModule_ProvideMtgSessionManagerFactory create(ApiModule module,
      Provider<Context> appContextProvider) {
    return new ApiModule_ProvideMtgSessionManagerFactory(module, appContextProvider);
  }

  public static MtgSessionManager provideMtgSessionManager(ApiModule instance, Context appContext) {
    // checkNotNull throws a NullPointerException with the quoted message if the module returns
    // null, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideMtgSessionManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
