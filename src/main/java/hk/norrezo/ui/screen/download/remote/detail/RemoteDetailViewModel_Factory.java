/*
 * Builds RemoteDetailViewModel instances for the dependency graph. create stores one Provider per
 * constructor dependency, and each get call pulls a current value from all seven providers and
 * passes them to newInstance, which calls the constructor. newInstance can also be called directly
 * with values already in hand. Nothing is cached here, so whether two view models share a client
 * or repository depends only on how each provider is scoped.
 */
package hk.norrezo.ui.screen.download.remote.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.domain.download.RestoreDownloadUseCase;

import okhttp3.OkHttpClient;

/**
 * The qualifier list marks the Context as the application context and the OkHttpClient as the one
 * bound under ApiOkHttpClient. These two therefore come from qualified bindings rather than from
 * any Context or client in the graph.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class RemoteDetailViewModel_Factory implements Factory<RemoteDetailViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider;

  // Private so that instances come from create; the seven providers are only stored, and none is
  // queried until get runs.
  private RemoteDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.restoreDownloadUseCaseProvider = restoreDownloadUseCaseProvider;
  }

  @Override
  public RemoteDetailViewModel get() {
    // Providers are queried in constructor-parameter order, and a provider that throws aborts the
    // call before the view model is built. Every successful call yields a new
    // RemoteDetailViewModel.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), downloadRepositoryProvider.get(), restoreDownloadUseCaseProvider.get());
  }

  public static RemoteDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<RestoreDownloadUseCase> restoreDownloadUseCaseProvider) {
    return new RemoteDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider, sessionManagerProvider, clientInfoProvider, downloadRepositoryProvider, restoreDownloadUseCaseProvider);
  }

  // Takes the same seven values in the same order as the constructor and passes them through
  // unchanged.
  public static RemoteDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient,
      SessionManagerProvider sessionManagerProvider, ClientInfo clientInfo,
      DownloadRepository downloadRepository, RestoreDownloadUseCase restoreDownloadUseCase) {
    return new RemoteDetailViewModel(applicationContext, savedStateHandle, okHttpClient, sessionManagerProvider, clientInfo, downloadRepository, restoreDownloadUseCase);
  }
}
