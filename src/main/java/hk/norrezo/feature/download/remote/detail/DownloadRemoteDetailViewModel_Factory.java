/*
 * Creates DownloadRemoteDetailViewModel for Dagger from six providers: a SavedStateHandle, the
 * dispatcher, the HTTP and session providers, client info and the download repository. get()
 * resolves all six on every call and passes them in constructor order through newInstance. create
 * only stores the providers, so no dependency is looked up until a view model is actually
 * requested.
 */
package hk.norrezo.feature.download.remote.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IOkHttpProvider;
import hk.norrezo.core.common.base.ISessionProvider;
import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadRemoteDetailViewModel_Factory implements Factory<DownloadRemoteDetailViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up at get() time
   * and not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<IOkHttpProvider> okHttpProvider;

  private final Provider<ISessionProvider> sessionProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadRemoteDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider, Provider<IOkHttpProvider> okHttpProvider,
      Provider<ISessionProvider> sessionProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.okHttpProvider = okHttpProvider;
    this.sessionProvider = sessionProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownloadRemoteDetailViewModel get() {
    // No value is cached: two get() calls give two view models with fresh lookups from all six
    // providers. A provider that throws stops construction before the view model constructor runs.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), okHttpProvider.get(), sessionProvider.get(), clientInfoProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadRemoteDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> dispatcherProvider, Provider<IOkHttpProvider> okHttpProvider,
      Provider<ISessionProvider> sessionProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadRemoteDetailViewModel_Factory(savedStateHandleProvider, dispatcherProvider, okHttpProvider, sessionProvider, clientInfoProvider, downloadRepositoryProvider);
  }

  /**
   * Static and provider-free, so code that already holds the six dependencies can build a view
   * model without going through a factory instance.
   */
  public static DownloadRemoteDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher dispatcher, IOkHttpProvider okHttpProvider,
      ISessionProvider sessionProvider, ClientInfo clientInfo,
      DownloadRepository downloadRepository) {
    return new DownloadRemoteDetailViewModel(savedStateHandle, dispatcher, okHttpProvider, sessionProvider, clientInfo, downloadRepository);
  }
}
