/*
 * Creates the APICheck from a LanguageManager and an IsTablet-qualified Boolean via
 * NetworkModule.provideAPICheck. get reads both values on each call rather than at construction,
 * then delegates to the static method, which rejects a null result.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.network.api.APICheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@QualifierMetadata("com.ralvolin.moov.di.IsTablet")
@DaggerGenerated
public final class NetworkModule_ProvideAPICheckFactory implements Factory<APICheck> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Boolean> isTabletProvider;

  private NetworkModule_ProvideAPICheckFactory(Provider<LanguageManager> languageManagerProvider,
      Provider<Boolean> isTabletProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public APICheck get() {
    // The Boolean from the provider is unboxed to the primitive parameter. A null value would
    // throw a NullPointerException before the module method runs.
    return provideAPICheck(languageManagerProvider.get(), isTabletProvider.get());
  }

  public static NetworkModule_ProvideAPICheckFactory create(
      Provider<LanguageManager> languageManagerProvider, Provider<Boolean> isTabletProvider) {
    return new NetworkModule_ProvideAPICheckFactory(languageManagerProvider, isTabletProvider);
  }

  /**
   * The parameter is a primitive boolean, so a caller passing the flag directly cannot pass null.
   */
  public static APICheck provideAPICheck(LanguageManager languageManager, boolean isTablet) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAPICheck(languageManager, isTablet));
  }
}
