/*
 * Implements the assisted factory by forwarding each create call to DownloadWorker_Factory, which
 * supplies all nine injected dependencies. The two static helpers each wrap one new implementation
 * in a provider.
 */
package com.ralvolin.moov.job.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DownloadWorker_AssistedFactory_Impl implements DownloadWorker_AssistedFactory {
  private final DownloadWorker_Factory delegateFactory;

  public DownloadWorker_AssistedFactory_Impl(DownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadWorker create(Context context, WorkerParameters parameters) {
    // WorkManager supplies the context and parameters, and the delegate fills in the rest.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DownloadWorker_AssistedFactory> createFactoryProvider(
      DownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed as javax.inject.Provider. Each call builds a separate
   * implementation instance.
   */
  public static javax.inject.Provider<DownloadWorker_AssistedFactory> create(
      DownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
