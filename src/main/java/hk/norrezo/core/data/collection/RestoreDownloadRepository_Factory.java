/*
 * Supplies RestoreDownloadRepository objects to Dagger from five dependencies: the application
 * Context, an ApiOkHttpClient-qualified OkHttpClient, the database, the session manager provider
 * and the ClientInfo model. create stores the providers, get resolves them in that order on each
 * call, and newInstance passes them to the constructor.
 */
package hk.norrezo.core.data.collection;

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
 * Two qualifiers are recorded: ApplicationContext selects the application-level Context over any
 * other Context binding, and ApiOkHttpClient selects the qualified client.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class RestoreDownloadRepository_Factory implements Factory<RestoreDownloadRepository> {
  // Bound under the ApplicationContext qualifier, so the Context held by the repository is the
  // application's, not an activity's.
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> oKHttpClientProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<SessionManagerProvider> sessionProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private RestoreDownloadRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> oKHttpClientProvider, Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManagerProvider> sessionProvider, Provider<ClientInfo> clientInfoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.oKHttpClientProvider = oKHttpClientProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.sessionProvider = sessionProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public RestoreDownloadRepository get() {
    // Five provider calls run per invocation with no caching; the first provider to throw aborts
    // the rest, and no repository is returned.
    return newInstance(applicationContextProvider.get(), oKHttpClientProvider.get(), moovDataBaseProvider.get(), sessionProvider.get(), clientInfoProvider.get());
  }

  public static RestoreDownloadRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> oKHttpClientProvider, Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManagerProvider> sessionProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new RestoreDownloadRepository_Factory(applicationContextProvider, oKHttpClientProvider, moovDataBaseProvider, sessionProvider, clientInfoProvider);
  }

  // Parameter order mirrors get: context, client, database, session manager provider, client info.
  public static RestoreDownloadRepository newInstance(Context applicationContext,
      OkHttpClient oKHttpClient, MoovDataBase moovDataBase,
      SessionManagerProvider sessionProvider, ClientInfo clientInfo) {
    return new RestoreDownloadRepository(applicationContext, oKHttpClient, moovDataBase, sessionProvider, clientInfo);
  }
}
