/*
 * Builds RestoreDownloadRepository instances by holding one Provider for each constructor
 * dependency and resolving all six on every get call. The static create method wraps the providers
 * in a new factory. get pulls one value from each provider in constructor order and hands them to
 * newInstance, which calls the constructor directly. A repository can therefore also be built from
 * ready values without any providers. The factory caches nothing, so whether repeated get calls
 * share one repository depends only on how the providers and the component are set up.
 */
package hk.norrezo.feature.download.restore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The qualifier list records that the Context and OkHttpClient dependencies are bound under the
 * ApplicationContext and ApiOkHttpClient qualifiers. Those two providers must therefore supply the
 * qualified bindings rather than an unqualified Context or client.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class RestoreDownloadRepository_Factory implements Factory<RestoreDownloadRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<OkHttpClient> oKHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  public RestoreDownloadRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<OkHttpClient> oKHttpClientProvider,
      Provider<SessionManagerProvider> sessionProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.oKHttpClientProvider = oKHttpClientProvider;
    this.sessionProvider = sessionProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RestoreDownloadRepository get() {
    // Each provider is queried once per call, in the same order as the constructor parameters. A
    // provider that throws stops construction before any repository exists.
    return newInstance(applicationContextProvider.get(), moovDataBaseProvider.get(), oKHttpClientProvider.get(), sessionProvider.get(), clientInfoProvider.get(), workManagerProvider.get());
  }

  public static RestoreDownloadRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<OkHttpClient> oKHttpClientProvider,
      Provider<SessionManagerProvider> sessionProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new RestoreDownloadRepository_Factory(applicationContextProvider, moovDataBaseProvider, oKHttpClientProvider, sessionProvider, clientInfoProvider, workManagerProvider);
  }

  public static RestoreDownloadRepository newInstance(Context applicationContext,
      MoovDataBase moovDataBase, OkHttpClient oKHttpClient, SessionManagerProvider session,
      ClientInfo clientInfo, WorkManagerProvider workManager) {
    // The arguments are forwarded by position, so their order here must match the
    // RestoreDownloadRepository constructor exactly.
    return new RestoreDownloadRepository(applicationContext, moovDataBase, oKHttpClient, session, clientInfo, workManager);
  }
}
