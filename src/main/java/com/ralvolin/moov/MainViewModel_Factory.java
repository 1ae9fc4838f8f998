/*
 * Builds MainViewModel objects for dependency injection. get() resolves seven providers, passes
 * the results in constructor order to newInstance, and newInstance calls the MainViewModel
 * constructor.
 */
package com.ralvolin.moov;

import com.ralvolin.moov.base.utils.IntentResolver;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * All seven providers stay unresolved until get(), so constructing the factory creates none of
   * the view model's dependencies.
   */
  private final Provider<App> appProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AccountExpiry> accountExpiryProvider;

  private final Provider<CloudSyncManager> cloudSyncManagerProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MainViewModel_Factory(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appProvider = appProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.accountExpiryProvider = accountExpiryProvider;
    this.cloudSyncManagerProvider = cloudSyncManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are resolved left to right in argument order. If one throws, the later ones
    // are not asked and no view model is built.
    return newInstance(appProvider.get(), networkManagerProvider.get(), accountExpiryProvider.get(), cloudSyncManagerProvider.get(), ratingManagerProvider.get(), intentResolverProvider.get(), sessionManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<App> appProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AccountExpiry> accountExpiryProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<RatingManager> ratingManagerProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Arguments must follow the constructor's order. Their Provider types all differ, so a
    // misplaced argument fails to compile.
    return new MainViewModel_Factory(appProvider, networkManagerProvider, accountExpiryProvider, cloudSyncManagerProvider, ratingManagerProvider, intentResolverProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds the seven objects build a MainViewModel directly, bypassing
   * providers. The arguments are passed unchanged, so any null given here reaches the
   * MainViewModel constructor as is.
   */
  public static MainViewModel newInstance(App app, NetworkManager networkManager,
      AccountExpiry accountExpiry, CloudSyncManager cloudSyncManager, RatingManager ratingManager,
      IntentResolver intentResolver, SessionManager sessionManager) {
    return new MainViewModel(app, networkManager, accountExpiry, cloudSyncManager, ratingManager, intentResolver, sessionManager);
  }
}
