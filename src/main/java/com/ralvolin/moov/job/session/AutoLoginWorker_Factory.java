package com.ralvolin.moov.job.session;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;
import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.model.ClientInfo;

import javax.annotation.processing.Generated;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoLoginWorker_Factory {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private AutoLoginWorker_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  public AutoLoginWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, sessionManagerProvider.get(), okHttpClientProvider.get(), clientInfoProvider.get(), actionDispatcherProvider.get(), oAuthManagerProvider.get());
  }

  public static AutoLoginWorker_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new AutoLoginWorker_Factory(sessionManagerProvider, okHttpClientProvider, clientInfoProvider, actionDispatcherProvider, oAuthManagerProvider);
  }

  public static AutoLoginWorker newInstance(Context appContext, WorkerParameters workerParams,
      SessionManager sessionManager, OkHttpClient okHttpClient, ClientInfo clientInfo,
      ActionDispatcher actionDispatcher, OAuthManager oAuthManager) {
    return new AutoLoginWorker(appContext, workerParams, sessionManager, okHttpClient, clientInfo, actionDispatcher, oAuthManager);
  }
}
