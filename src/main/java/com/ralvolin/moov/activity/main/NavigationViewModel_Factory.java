/*
 * Builds NavigationViewModel instances for Dagger from eight providers kept since construction.
 * Each get() call resolves five of them right away: App, NetworkManager, SessionManager,
 * DialogManager and AccountExpiry. It passes the TherapyProfileAPI, RunAPI and
 * MediaContentProvider providers through unresolved, so the view model decides when, or whether,
 * those three objects are obtained. create() is a static wrapper around the constructor, and
 * newInstance() builds the view model from values the caller has already resolved, with the same
 * mix of objects and providers.
 */
package com.ralvolin.moov.activity.main;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.dialog.DialogManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.api.therapy.TherapyProfileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<TherapyProfileAPI> therapyProfileAPIProvider;

  private final Provider<RunAPI> runAPIProvider;

  /**
   * Unlike its neighbours, this field lacks the Provider suffix, but it still holds a Provider
   * rather than a MediaContentProvider instance.
   */
  private final Provider<MediaContentProvider> mediaContentProvider;

  private final Provider<AccountExpiry> accountExpiryProvider;

  public NavigationViewModel_Factory(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<TherapyProfileAPI> therapyProfileAPIProvider, Provider<RunAPI> runAPIProvider,
      Provider<MediaContentProvider> mediaContentProvider,
      Provider<AccountExpiry> accountExpiryProvider) {
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.therapyProfileAPIProvider = therapyProfileAPIProvider;
    this.runAPIProvider = runAPIProvider;
    this.mediaContentProvider = mediaContentProvider;
    this.accountExpiryProvider = accountExpiryProvider;
  }

  /**
   * Returns a new view model on every call, so whether instances share dependencies depends on how
   * each provider is scoped, not on this factory. No TherapyProfileAPI, RunAPI or
   * MediaContentProvider object is created here, because those three go in as the provider objects
   * themselves.
   */
  @Override
  public NavigationViewModel get() {
    return new NavigationViewModel(appProvider.get(), networkManagerProvider.get(), sessionManagerProvider.get(), dialogManagerProvider.get(), therapyProfileAPIProvider, runAPIProvider, mediaContentProvider, accountExpiryProvider.get());
  }

  public static NavigationViewModel_Factory create(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<TherapyProfileAPI> therapyProfileAPIProvider, Provider<RunAPI> runAPIProvider,
      Provider<MediaContentProvider> mediaContentProvider,
      Provider<AccountExpiry> accountExpiryProvider) {
    return new NavigationViewModel_Factory(appProvider, networkManagerProvider, sessionManagerProvider, dialogManagerProvider, therapyProfileAPIProvider, runAPIProvider, mediaContentProvider, accountExpiryProvider);
  }

  /**
   * Mirrors get() for a caller that already holds the resolved objects, except that nothing is
   * fetched from the five object-typed dependencies here; the three Provider parameters are still
   * forwarded unresolved.
   */
  public static NavigationViewModel newInstance(App app, NetworkManager networkManager,
      SessionManager sessionManager, DialogManager dialogManager,
      Provider<TherapyProfileAPI> therapyProfileAPIProvider, Provider<RunAPI> runAPIProvider,
      Provider<MediaContentProvider> mediaContentProvider, AccountExpiry accountExpiry) {
    return new NavigationViewModel(app, networkManager, sessionManager, dialogManager, therapyProfileAPIProvider, runAPIProvider, mediaContentProvider, accountExpiry);
  }
}
