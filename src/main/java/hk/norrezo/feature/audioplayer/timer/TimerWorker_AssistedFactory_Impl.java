/*
 * Implements TimerWorker_AssistedFactory by forwarding create's context and parameters to
 * TimerWorker_Factory.get, which adds the injected repository. The two static methods each wrap a
 * new implementation in an instance provider. They return it as Dagger's or the javax Provider
 * type, and every call makes a separate wrapper.
 */
package hk.norrezo.feature.audioplayer.timer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TimerWorker_AssistedFactory_Impl implements TimerWorker_AssistedFactory {
  private final TimerWorker_Factory delegateFactory;

  public TimerWorker_AssistedFactory_Impl(TimerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TimerWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<TimerWorker_AssistedFactory> createFactoryProvider(
      TimerWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TimerWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<TimerWorker_AssistedFactory> create(
      TimerWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TimerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
