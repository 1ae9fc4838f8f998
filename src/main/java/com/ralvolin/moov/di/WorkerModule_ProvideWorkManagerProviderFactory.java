/*
 * Supplies the WorkManagerProvider binding by taking the application Context and the MoovDataBase
 * from their providers and passing both, with the held WorkerModule, to
 * provideWorkManagerProvider. The result feeds other bindings; the sync manager factory, for
 * example, takes a WorkManagerProvider as one of its five inputs.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.database.MoovDataBase;

/**
 * The binding is unscoped, so every get calls the module again. The qualifier applies only to the
 * Context argument.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkerModule_ProvideWorkManagerProviderFactory implements Factory<WorkManagerProvider> {
  private final WorkerModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private WorkerModule_ProvideWorkManagerProviderFactory(WorkerModule module,
      Provider<Context> applicationContextProvider, Provider<MoovDataBase> databaseProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkManagerProvider get() {
    // The Context is resolved before the database, matching the parameter order of the module
    // method.
    return provideWorkManagerProvider(module, applicationContextProvider.get(), databaseProvider.get());
  }

  public static WorkerModule_ProvideWorkManagerProviderFactory create(WorkerModule module,
      Provider<Context> applicationContextProvider, Provider<MoovDataBase> databaseProvider) {
    return new WorkerModule_ProvideWorkManagerProviderFactory(module, applicationContextProvider, databaseProvider);
  }

  public static WorkManagerProvider provideWorkManagerProvider(WorkerModule instance,
      Context applicationContext, MoovDataBase database) {
    // A null return from the module method is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerProvider(applicationContext, database));
  }
}
