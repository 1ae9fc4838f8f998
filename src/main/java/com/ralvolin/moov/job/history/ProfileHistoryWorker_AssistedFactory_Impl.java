/*
 * Implements the ProfileHistoryWorker assisted factory by passing the runtime Context and
 * WorkerParameters to a ProfileHistoryWorker_Factory, which adds the injected repositories. The
 * two static methods each wrap one new instance in a provider that returns that same instance on
 * every get. One is typed as Dagger's Provider and the other as javax.inject.Provider.
 */
package com.ralvolin.moov.job.history;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ProfileHistoryWorker_AssistedFactory_Impl implements ProfileHistoryWorker_AssistedFactory {
  private final ProfileHistoryWorker_Factory delegateFactory;

  public ProfileHistoryWorker_AssistedFactory_Impl(ProfileHistoryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileHistoryWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, and the delegate resolves both repositories from their
    // providers at that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ProfileHistoryWorker_AssistedFactory> createFactoryProvider(
      ProfileHistoryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileHistoryWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ProfileHistoryWorker_AssistedFactory> create(
      ProfileHistoryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileHistoryWorker_AssistedFactory_Impl(delegateFactory));
  }
}
