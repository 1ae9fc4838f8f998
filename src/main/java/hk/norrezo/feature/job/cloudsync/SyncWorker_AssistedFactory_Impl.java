/*
 * Implements the SyncWorker assisted factory by passing the caller's Context and WorkerParameters
 * to SyncWorker_Factory, which supplies the injected dependencies. The two static methods each
 * wrap a new instance in a provider, one of the dagger.internal kind and one of the javax.inject
 * kind.
 */
package hk.norrezo.feature.job.cloudsync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SyncWorker_AssistedFactory_Impl implements SyncWorker_AssistedFactory {
  private final SyncWorker_Factory delegateFactory;

  public SyncWorker_AssistedFactory_Impl(SyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new SyncWorker, and its dependencies are read from the delegate's
    // providers at that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncWorker_AssistedFactory> createFactoryProvider(
      SyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, typed for callers that expect
   * javax.inject.Provider.
   */
  public static javax.inject.Provider<SyncWorker_AssistedFactory> create(
      SyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
