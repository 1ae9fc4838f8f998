/*
 * Supplies APICheck by delegating to NetworkModule.provideAPICheck with an AppHolder,
 * SharedPreferences and a tablet flag. get resolves the three providers in that order, calls the
 * module and throws NullPointerException on a null result. proxyProvideAPICheck does the same with
 * values the caller already holds. The APICheck produced here is the type the APIWrapper factory
 * reads through its apiCheckProvider.
 */
package com.ralvolin.moov.dagger.module;

import android.content.SharedPreferences;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.network.api.APICheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPICheckFactory implements Factory<APICheck> {
  private final NetworkModule module;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Yields a boxed Boolean, but provideAPICheck takes a primitive boolean. A null from this
   * provider would therefore throw NullPointerException during unboxing, before the module runs.
   */
  private final Provider<Boolean> isTabletProvider;

  public NetworkModule_ProvideAPICheckFactory(
      NetworkModule module,
      Provider<AppHolder> appHolderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.appHolderProvider = appHolderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public APICheck get() {
    APICheck provided =
        module.provideAPICheck(
            appHolderProvider.get(), sharedPreferencesProvider.get(), isTabletProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAPICheckFactory create(
      NetworkModule module,
      Provider<AppHolder> appHolderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Boolean> isTabletProvider) {
    return new NetworkModule_ProvideAPICheckFactory(
        module, appHolderProvider, sharedPreferencesProvider, isTabletProvider);
  }

  /** Proxies {@link NetworkModule#provideAPICheck(AppHolder, SharedPreferences, boolean)}. */
  public static APICheck proxyProvideAPICheck(
      NetworkModule instance,
      AppHolder appHolder,
      SharedPreferences sharedPreferences,
      boolean isTablet) {
    // isTablet arrives as a primitive here, so this path has no unboxing step; only the module's
    // result is null-checked.
    return Preconditions.checkNotNull(
        instance.provideAPICheck(appHolder, sharedPreferences, isTablet),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
