/*
 * Supplies UploadRunHistoryWorker.Factory instances to Dagger from providers for the app and the
 * running API. It creates a new worker factory on each get() and passes the providers through
 * unresolved.
 */
package com.ralvolin.moov.job.startup;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRunHistoryWorker_Factory_Factory implements Factory<UploadRunHistoryWorker.Factory> {
  private final Provider<App> appProvider;

  private final Provider<RunAPI> apiProvider;

  public UploadRunHistoryWorker_Factory_Factory(Provider<App> appProvider,
      Provider<RunAPI> apiProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadRunHistoryWorker.Factory get() {
    return newInstance(appProvider, apiProvider);
  }

  public static UploadRunHistoryWorker_Factory_Factory create(Provider<App> appProvider,
      Provider<RunAPI> apiProvider) {
    return new UploadRunHistoryWorker_Factory_Factory(appProvider, apiProvider);
  }

  /**
   * Static builder usable without an instance of this class. It takes Provider arguments, not
   * resolved values, matching the worker factory's constructor.
   */
  public static UploadRunHistoryWorker.Factory newInstance(Provider<App> appProvider,
      Provider<RunAPI> apiProvider) {
    return new UploadRunHistoryWorker.Factory(appProvider, apiProvider);
  }
}
