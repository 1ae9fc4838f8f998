/*
 * Fills a DebugUIFragment's injected fields for Dagger from nine providers held in fields.
 * injectMembers first hands the app holder, bus, Picasso, fragment helper and tablet flag to the
 * shared BaseFragment setup. It then assigns the fragment's own app, app holder, preferences, API
 * and landing-preview fields through the static inject methods. The landing-preview flag is stored
 * as its provider rather than as a value, so the fragment reads it whenever it asks.
 */
package com.ralvolin.moov.debug;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.API;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.BaseFragment_MembersInjector;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugUIFragment_MembersInjector implements MembersInjector<DebugUIFragment> {
  /**
   * This provider is read twice per injection: once for the base-fragment setup and once for the
   * fragment's own mAppHolder field.
   */
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<App> mAppProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<API> mApiProvider;

  /**
   * This provider is never resolved here; the provider object itself is handed to the fragment.
   */
  private final Provider<Boolean> mIsLandingPreviewProvider;

  public DebugUIFragment_MembersInjector(Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider, Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider, Provider<Boolean> isTabletProvider,
      Provider<App> mAppProvider, Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<API> mApiProvider, Provider<Boolean> mIsLandingPreviewProvider) {
    this.mAppHolderProvider = appHolderProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.isTabletProvider = isTabletProvider;
    this.mAppProvider = mAppProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mApiProvider = mApiProvider;
    this.mIsLandingPreviewProvider = mIsLandingPreviewProvider;
  }

  /**
   * This static entry point only forwards its nine providers to the constructor, in the same
   * order.
   */
  public static MembersInjector<DebugUIFragment> create(Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider, Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider, Provider<Boolean> isTabletProvider,
      Provider<App> mAppProvider, Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<API> mApiProvider, Provider<Boolean> mIsLandingPreviewProvider) {
    return new DebugUIFragment_MembersInjector(appHolderProvider, busProvider, picassoProvider, fragmentHelperProvider, isTabletProvider, mAppProvider, mSharedPreferencesProvider, mApiProvider, mIsLandingPreviewProvider);
  }

  @Override
  public void injectMembers(DebugUIFragment instance) {
    // The base-class setup runs first; the fragment's own fields below are assigned only after it
    // returns.
    BaseFragment_MembersInjector.injectSetup(instance, mAppHolderProvider.get(), busProvider.get(), picassoProvider.get(), fragmentHelperProvider.get(), isTabletProvider.get());
    injectMApp(instance, mAppProvider.get());
    // get() is called again here instead of reusing the value passed to the base setup, so whether
    // both receive the same AppHolder depends on how that provider is scoped.
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMApi(instance, mApiProvider.get());
    // The provider itself is passed, not provider.get(), so a Boolean is produced each time the
    // fragment calls get() on it.
    injectMIsLandingPreview(instance, mIsLandingPreviewProvider);
  }

  /**
   * Each static inject method writes one field directly, so the fragment's injected fields cannot
   * be private.
   */
  public static void injectMApp(DebugUIFragment instance, App mApp) {
    instance.mApp = mApp;
  }

  public static void injectMAppHolder(DebugUIFragment instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMSharedPreferences(DebugUIFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMApi(DebugUIFragment instance, API mApi) {
    instance.mApi = mApi;
  }

  public static void injectMIsLandingPreview(DebugUIFragment instance,
      Provider<Boolean> mIsLandingPreview) {
    instance.mIsLandingPreview = mIsLandingPreview;
  }
}
