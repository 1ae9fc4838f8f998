/*
 * Supplies the ThreadPoolExecutor returned by the module's provideThreadPool, needing only the
 * module and failing if the module returns null.
 */
package com.ralvolin.moov.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ThreadPoolExecutor;

public final class AppModule_ProvideThreadPoolFactory implements Factory<ThreadPoolExecutor> {
  private final AppModule module;

  public AppModule_ProvideThreadPoolFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ThreadPoolExecutor get() {
    // No executor is held by this class; each get asks the module again.
    return provideThreadPool(module);
  }

  public static AppModule_ProvideThreadPoolFactory create(AppModule module) {
    return new AppModule_ProvideThreadPoolFactory(module);
  }

  public static ThreadPoolExecutor provideThreadPool(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
