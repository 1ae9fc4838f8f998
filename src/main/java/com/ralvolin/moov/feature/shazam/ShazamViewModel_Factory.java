/*
 * Builds ShazamViewModel objects from six dependencies: an application Context, an
 * ActionDispatcher, the MoovDataBase, an OkHttpClient, a SessionManagerProvider and a
 * NavControllerProvider. The graph gets a factory through create, which only stores the six
 * Providers. Each later get() pulls one value from every Provider and hands them to newInstance,
 * which calls the ViewModel constructor. Nothing is cached here, so every get() yields a new
 * ViewModel.
 */
package com.ralvolin.moov.feature.shazam;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The two qualifier names mean that the Context and OkHttpClient fed in come from the bindings
 * marked with those qualifiers, not from unqualified bindings of the same types.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ShazamViewModel_Factory implements Factory<ShazamViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public ShazamViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    // Providers are stored as given, with no null check. A null one fails only later, with a
    // NullPointerException when get() dereferences it.
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ShazamViewModel get() {
    // Java evaluates arguments left to right, so the Providers are queried in
    // constructor-parameter order. Whether each returns a shared or a fresh object depends on its
    // own binding, not on this class.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), moovDataBaseProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), navControllerProvider.get());
  }

  public static ShazamViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new ShazamViewModel_Factory(applicationContextProvider, actionDispatcherProvider, moovDataBaseProvider, okHttpClientProvider, sessionManagerProvider, navControllerProvider);
  }

  // Lets a caller that already holds resolved values build the ViewModel without going through
  // Providers.
  public static ShazamViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, MoovDataBase moovDataBase, OkHttpClient okHttpClient,
      SessionManagerProvider sessionManager, NavControllerProvider navControllerProvider) {
    return new ShazamViewModel(applicationContext, actionDispatcher, moovDataBase, okHttpClient, sessionManager, navControllerProvider);
  }
}
