/*
 * Supplies PlayLogWorker.Factory instances to Dagger from providers for the app and the
 * PlayLogger. Each get() builds a new worker factory that receives the two Provider objects
 * themselves.
 */
package com.ralvolin.moov.job.startup;

import com.ralvolin.moov.App;
import com.ralvolin.moov.music.logging.PlayLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayLogWorker_Factory_Factory implements Factory<PlayLogWorker.Factory> {
  private final Provider<App> appProvider;

  private final Provider<PlayLogger> loggerProvider;

  public PlayLogWorker_Factory_Factory(Provider<App> appProvider,
      Provider<PlayLogger> loggerProvider) {
    this.appProvider = appProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlayLogWorker.Factory get() {
    // Because loggerProvider is passed unresolved, calling this method does not construct a
    // PlayLogger; that waits until the worker factory calls get() on it.
    return newInstance(appProvider, loggerProvider);
  }

  public static PlayLogWorker_Factory_Factory create(Provider<App> appProvider,
      Provider<PlayLogger> loggerProvider) {
    return new PlayLogWorker_Factory_Factory(appProvider, loggerProvider);
  }

  public static PlayLogWorker.Factory newInstance(Provider<App> appProvider,
      Provider<PlayLogger> loggerProvider) {
    return new PlayLogWorker.Factory(appProvider, loggerProvider);
  }
}
