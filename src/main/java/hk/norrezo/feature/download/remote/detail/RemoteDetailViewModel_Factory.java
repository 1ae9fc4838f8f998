/*
 * Builds RemoteDetailViewModel objects for Dagger. The constructor keeps one Provider for each
 * view model constructor argument. Each get() call pulls a value from every provider in a fixed
 * order and hands them to newInstance. create is a static shortcut for the constructor, and
 * newInstance lets a caller that already holds all seven values build the view model without
 * providers. The seven final providers are the only state, so one factory instance can serve any
 * number of get() calls.
 */
package hk.norrezo.feature.download.remote.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.core.model.ClientInfo;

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
public final class RemoteDetailViewModel_Factory implements Factory<RemoteDetailViewModel> {
  // Every provider field is read only inside get(), so no dependency is resolved until a view
  // model is actually requested.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public RemoteDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public RemoteDetailViewModel get() {
    // Calls each provider once per get(), in the order of the view model constructor's parameters,
    // so unscoped providers give each new view model its own dependencies.
    return newInstance(savedStateHandleProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), downloadRepositoryProvider.get(), navControllerProvider.get());
  }

  // Static entry point that Dagger's component code calls to wire the providers; it adds nothing
  // beyond calling the constructor.
  public static RemoteDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new RemoteDetailViewModel_Factory(savedStateHandleProvider, okHttpClientProvider, dispatcherProvider, sessionManagerProvider, clientInfoProvider, downloadRepositoryProvider, navControllerProvider);
  }

  // Takes already resolved values and passes them straight to the view model constructor. Its
  // parameter order must match that constructor, because both get() and outside callers rely on
  // it.
  public static RemoteDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      OkHttpClient okHttpClient, ActionDispatcher dispatcher,
      SessionManagerProvider sessionManagerProvider, ClientInfo clientInfo,
      DownloadRepository downloadRepository, NavControllerProvider navControllerProvider) {
    return new RemoteDetailViewModel(savedStateHandle, okHttpClient, dispatcher, sessionManagerProvider, clientInfo, downloadRepository, navControllerProvider);
  }
}
