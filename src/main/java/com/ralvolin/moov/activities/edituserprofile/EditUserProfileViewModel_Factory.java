/*
 * Dagger factory that builds an EditUserProfileViewModel from six providers. The create method
 * only stores the providers and resolves nothing. Each call to get then reads every provider at
 * that moment and hands the values to newInstance, so two calls yield two separate view models.
 * newInstance can also be called on its own when all six values are already at hand.
 */
package com.ralvolin.moov.activities.edituserprofile;

import android.content.Context;

import com.ralvolin.moov.activities.edituserprofile.source.UserProfileRepository;
import com.ralvolin.moov.di.ApiHub;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;

import okhttp3.OkHttpClient;

/**
 * The two qualifiers listed here mark which bindings are used: the Context comes from the
 * application-context binding and the OkHttpClient from the ApiOkHttpClient binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  // Resolved under the application-context qualifier, so the view model receives the application
  // Context and not an activity.
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ApiHub> apiHubProvider;

  private final Provider<UserProfileRepository> sourceProvider;

  // Private, so instances are obtained only through create.
  private EditUserProfileViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ApiHub> apiHubProvider, Provider<UserProfileRepository> sourceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.apiHubProvider = apiHubProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EditUserProfileViewModel get() {
    // Nothing is cached between calls, so each view model sees whatever the providers return at
    // the time get runs.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), clientInfoProvider.get(), apiHubProvider.get(), sourceProvider.get());
  }

  public static EditUserProfileViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ApiHub> apiHubProvider, Provider<UserProfileRepository> sourceProvider) {
    return new EditUserProfileViewModel_Factory(applicationContextProvider, okHttpClientProvider, sessionManagerProvider, clientInfoProvider, apiHubProvider, sourceProvider);
  }

  public static EditUserProfileViewModel newInstance(Context applicationContext,
      OkHttpClient okHttpClient, SessionManager sessionManager, ClientInfo clientInfo,
      ApiHub apiHub, UserProfileRepository source) {
    return new EditUserProfileViewModel(applicationContext, okHttpClient, sessionManager, clientInfo, apiHub, source);
  }
}
