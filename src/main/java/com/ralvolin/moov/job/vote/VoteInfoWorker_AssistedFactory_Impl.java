/*
 * Implements the assisted worker factory by forwarding each create call to VoteInfoWorker_Factory,
 * which adds the injected repository and database to the Context and WorkerParameters the caller
 * passes in. The static create wraps one implementation instance in a Provider so the dependency
 * graph can hand it out.
 */
package com.ralvolin.moov.job.vote;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class VoteInfoWorker_AssistedFactory_Impl implements VoteInfoWorker_AssistedFactory {
  private final VoteInfoWorker_Factory delegateFactory;

  public VoteInfoWorker_AssistedFactory_Impl(VoteInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VoteInfoWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<VoteInfoWorker_AssistedFactory> create(
      VoteInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VoteInfoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
