/*
 * Builds SearchRepository objects from five dependencies: an application Context, an OkHttpClient,
 * the MoovDataBase, a SessionManagerProvider and ClientInfo. create holds the providers, get asks
 * each one for a value in that order, and newInstance forwards them to the repository constructor.
 * Every get call produces a new repository, and nothing is stored between calls.
 */
package hk.norrezo.core.data.search;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * Only the Context and the OkHttpClient are qualified, the first by Hilt's application-context
 * qualifier and the second by the API client qualifier. The database, session and client-info
 * bindings are looked up by type alone.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private SearchRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public SearchRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order.
    // Each call receives whatever a provider returns at that moment, not a value captured when
    // create ran.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), databaseProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new SearchRepository_Factory(applicationContextProvider, okHttpClientProvider, databaseProvider, sessionManagerProvider, clientInfoProvider);
  }

  public static SearchRepository newInstance(Context applicationContext, OkHttpClient okHttpClient,
      MoovDataBase database, SessionManagerProvider sessionManagerProvider,
      ClientInfo clientInfo) {
    return new SearchRepository(applicationContext, okHttpClient, database, sessionManagerProvider, clientInfo);
  }
}
