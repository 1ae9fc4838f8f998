/*
 * Builds RemoteViewModel instances from three providers: the application context, an OkHttpClient
 * and a SessionManagerProvider. create stores the providers without calling them. get asks each
 * provider for a value on every call and passes the values to newInstance, which calls the view
 * model constructor directly. The qualifier metadata records the ApplicationContext and
 * ApiOkHttpClient qualifiers carried by the injected dependencies.
 */
package hk.norrezo.ui.screen.download.remote.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class RemoteViewModel_Factory implements Factory<RemoteViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  // The constructor is private, so create is the only way to get a factory; the three providers
  // are only stored here.
  private RemoteViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RemoteViewModel get() {
    // Each call queries every provider again, so whether context, client or session objects are
    // shared between view models depends on how those providers are scoped. The argument order
    // must match newInstance.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get());
  }

  public static RemoteViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new RemoteViewModel_Factory(applicationContextProvider, okHttpClientProvider, sessionManagerProvider);
  }

  // Static, so a caller that already holds the three values can build the view model without any
  // factory or providers.
  public static RemoteViewModel newInstance(Context applicationContext, OkHttpClient okHttpClient,
      SessionManagerProvider sessionManagerProvider) {
    return new RemoteViewModel(applicationContext, okHttpClient, sessionManagerProvider);
  }
}
