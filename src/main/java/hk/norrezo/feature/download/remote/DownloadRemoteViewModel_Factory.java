/*
 * Builds DownloadRemoteViewModel for Dagger from three providers: an ActionDispatcher, an
 * IOkHttpProvider and an ISessionProvider, kept in constructor order. get() resolves all three and
 * hands them to newInstance, the one place that calls the view model constructor. create is the
 * static entry point that wraps the providers in a new factory.
 */
package hk.norrezo.feature.download.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IOkHttpProvider;
import hk.norrezo.core.common.base.ISessionProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadRemoteViewModel_Factory implements Factory<DownloadRemoteViewModel> {
  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<IOkHttpProvider> okHttpProvider;

  private final Provider<ISessionProvider> sessionProvider;

  public DownloadRemoteViewModel_Factory(Provider<ActionDispatcher> dispatcherProvider,
      Provider<IOkHttpProvider> okHttpProvider, Provider<ISessionProvider> sessionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.okHttpProvider = okHttpProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DownloadRemoteViewModel get() {
    // Java evaluates the arguments left to right, so the dispatcher is resolved before the HTTP
    // and session providers; each call yields a new view model.
    return newInstance(dispatcherProvider.get(), okHttpProvider.get(), sessionProvider.get());
  }

  public static DownloadRemoteViewModel_Factory create(
      Provider<ActionDispatcher> dispatcherProvider, Provider<IOkHttpProvider> okHttpProvider,
      Provider<ISessionProvider> sessionProvider) {
    return new DownloadRemoteViewModel_Factory(dispatcherProvider, okHttpProvider, sessionProvider);
  }

  public static DownloadRemoteViewModel newInstance(ActionDispatcher dispatcher,
      IOkHttpProvider okHttpProvider, ISessionProvider sessionProvider) {
    return new DownloadRemoteViewModel(dispatcher, okHttpProvider, sessionProvider);
  }
}
