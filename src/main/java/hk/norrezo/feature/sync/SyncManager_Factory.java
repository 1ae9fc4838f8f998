/*
 * Builds SyncManager objects for Dagger from five dependencies: the application Context, an
 * OkHttpClient, the MoovDataBase, an ActionDispatcher and a WorkManagerProvider. create() stores
 * the five providers. get() pulls one value from each and passes them to newInstance(), which
 * calls the SyncManager constructor in the same argument order.
 */
package hk.norrezo.feature.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * Only the Context and the OkHttpClient have qualifiers listed, ApplicationContext and
 * ApiOkHttpClient; the other three have none listed here. The empty scope metadata leaves this
 * factory unscoped.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class SyncManager_Factory implements Factory<SyncManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private SyncManager_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SyncManager get() {
    // The providers are read in constructor order on every call, so each get() builds a new
    // SyncManager. Whether the dependencies themselves are shared depends on how each provider is
    // bound.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), databaseProvider.get(), actionDispatcherProvider.get(), workManagerProvider.get());
  }

  public static SyncManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new SyncManager_Factory(applicationContextProvider, okHttpClientProvider, databaseProvider, actionDispatcherProvider, workManagerProvider);
  }

  public static SyncManager newInstance(Context applicationContext, OkHttpClient okHttpClient,
      MoovDataBase database, ActionDispatcher actionDispatcher,
      WorkManagerProvider workManagerProvider) {
    return new SyncManager(applicationContext, okHttpClient, database, actionDispatcher, workManagerProvider);
  }
}
