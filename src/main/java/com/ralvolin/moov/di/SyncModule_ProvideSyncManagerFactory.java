/*
 * Assembles the ISyncManager binding from five dependencies: the application Context, an
 * OkHttpClient, the MoovDataBase, an ActionDispatcher and a WorkManagerProvider. Each dependency
 * has its own provider, stored once in the private constructor. get resolves all five at call time
 * and passes them with the held SyncModule to provideSyncManager, then returns the result only if
 * it is not null. Instances can be made only through the static create method.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.sync.ISyncManager;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * Two qualifiers are recorded. ApplicationContext selects the Context, and ApiOkHttpClient selects
 * which OkHttpClient is wired in, so an unqualified client binding does not satisfy this
 * dependency.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class SyncModule_ProvideSyncManagerFactory implements Factory<ISyncManager> {
  private final SyncModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private SyncModule_ProvideSyncManagerFactory(SyncModule module,
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider, Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ISyncManager get() {
    // Arguments are resolved in parameter order at each call. A scoped dependency comes back as
    // the shared instance, while an unscoped one is built fresh for this call.
    return provideSyncManager(module, applicationContextProvider.get(), okHttpClientProvider.get(), databaseProvider.get(), actionDispatcherProvider.get(), workManagerProvider.get());
  }

  public static SyncModule_ProvideSyncManagerFactory create(SyncModule module,
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider, Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    // create only stores the module and five provider references; no dependency is resolved until
    // get runs.
    return new SyncModule_ProvideSyncManagerFactory(module, applicationContextProvider, okHttpClientProvider, databaseProvider, actionDispatcherProvider, workManagerProvider);
  }

  public static ISyncManager provideSyncManager(SyncModule instance, Context applicationContext,
      OkHttpClient okHttpClient, MoovDataBase database, ActionDispatcher actionDispatcher,
      WorkManagerProvider workManagerProvider) {
    // If the module returns null, a NullPointerException is thrown here, so injection sites never
    // see a null ISyncManager.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncManager(applicationContext, okHttpClient, database, actionDispatcher, workManagerProvider));
  }
}
