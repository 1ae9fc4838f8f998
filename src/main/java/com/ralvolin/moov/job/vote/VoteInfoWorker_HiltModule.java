/*
 * Registers the VoteInfoWorker assisted factory in the singleton component's map of worker
 * factories, keyed by the worker's fully qualified class name.
 */
package com.ralvolin.moov.job.vote;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = VoteInfoWorker.class
)
public interface VoteInfoWorker_HiltModule {
  /**
   * The key must equal the worker's class name exactly, because Hilt's worker factory looks
   * entries up by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvolin.moov.job.vote.VoteInfoWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      VoteInfoWorker_AssistedFactory factory);
}
