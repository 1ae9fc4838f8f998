/*
 * Creates StartupManager instances for Dagger from seven dependencies covering the app holder,
 * networking, automatic login, session, ads, preferences and an RxBus. The providers are only
 * stored at construction. get() resolves all seven in constructor order and passes them to
 * newInstance, so each get() call constructs a new StartupManager. The static create and
 * newInstance methods mirror the constructor and StartupManager's own constructor, for callers
 * that hold providers or finished values.
 */
package com.ralvolin.moov.activity.ads;

import android.content.SharedPreferences;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.NetworkManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupManager_Factory implements Factory<StartupManager> {
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AutoLoginAPI> autoLoginAPIProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AdsManager> mAdsManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned with StartupManager's
   * constructor; all seven are distinct types, so a mismatch shows up at compile time.
   */
  public StartupManager_Factory(Provider<AppHolder> mAppHolderProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AutoLoginAPI> autoLoginAPIProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AdsManager> mAdsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxBus> mRxBusProvider) {
    this.mAppHolderProvider = mAppHolderProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.autoLoginAPIProvider = autoLoginAPIProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mAdsManagerProvider = mAdsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  @Override
  public StartupManager get() {
    // Seven provider lookups happen on each call; a failure in any one propagates and no
    // StartupManager is built.
    return newInstance(mAppHolderProvider.get(), networkManagerProvider.get(), autoLoginAPIProvider.get(), sessionManagerProvider.get(), mAdsManagerProvider.get(), sharedPreferencesProvider.get(), mRxBusProvider.get());
  }

  public static StartupManager_Factory create(Provider<AppHolder> mAppHolderProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AutoLoginAPI> autoLoginAPIProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AdsManager> mAdsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxBus> mRxBusProvider) {
    return new StartupManager_Factory(mAppHolderProvider, networkManagerProvider, autoLoginAPIProvider, sessionManagerProvider, mAdsManagerProvider, sharedPreferencesProvider, mRxBusProvider);
  }

  public static StartupManager newInstance(AppHolder mAppHolder, NetworkManager networkManager,
      AutoLoginAPI autoLoginAPI, SessionManager sessionManager, AdsManager mAdsManager,
      SharedPreferences sharedPreferences, RxBus mRxBus) {
    return new StartupManager(mAppHolder, networkManager, autoLoginAPI, sessionManager, mAdsManager, sharedPreferences, mRxBus);
  }
}
