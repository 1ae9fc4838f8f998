/*
 * Builds RemoteViewModel objects for Dagger from three providers: an OkHttpClient, a
 * SessionManagerProvider and a NavControllerProvider. get() resolves each provider once and passes
 * the values to newInstance. create and newInstance are static paths, used for wiring with
 * providers and for building with ready values.
 */
package hk.norrezo.feature.download.remote.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteViewModel_Factory implements Factory<RemoteViewModel> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public RemoteViewModel_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public RemoteViewModel get() {
    // Resolves the providers only here, once per view model, in the view model constructor's
    // parameter order.
    return newInstance(okHttpClientProvider.get(), sessionManagerProvider.get(), navControllerProvider.get());
  }

  public static RemoteViewModel_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new RemoteViewModel_Factory(okHttpClientProvider, sessionManagerProvider, navControllerProvider);
  }

  // Passes ready values directly to the RemoteViewModel constructor; the argument order must stay
  // in line with that constructor.
  public static RemoteViewModel newInstance(OkHttpClient okHttpClient,
      SessionManagerProvider sessionManagerProvider, NavControllerProvider navControllerProvider) {
    return new RemoteViewModel(okHttpClient, sessionManagerProvider, navControllerProvider);
  }
}
