/*
 * Supplies an APICheck from NetworkModule.provideAPICheck, given a LanguageConfig and a tablet
 * flag. get() resolves both providers and passes them to the static provideAPICheck. That method
 * receives the flag unboxed and rejects a null module result with NullPointerException.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.network.api.APICheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NetworkModule_ProvideAPICheckFactory implements Factory<APICheck> {
  private final NetworkModule module;

  private final Provider<LanguageConfig> languageConfigProvider;

  // Yields a boxed Boolean that get() unboxes when passing it to provideAPICheck's boolean
  // parameter; a null from this provider would throw NullPointerException before the module is
  // called.
  private final Provider<Boolean> isTabletProvider;

  public NetworkModule_ProvideAPICheckFactory(NetworkModule module,
      Provider<LanguageConfig> languageConfigProvider, Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.languageConfigProvider = languageConfigProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public APICheck get() {
    return provideAPICheck(module, languageConfigProvider.get(), isTabletProvider.get());
  }

  public static NetworkModule_ProvideAPICheckFactory create(NetworkModule module,
      Provider<LanguageConfig> languageConfigProvider, Provider<Boolean> isTabletProvider) {
    return new NetworkModule_ProvideAPICheckFactory(module, languageConfigProvider, isTabletProvider);
  }

  // Takes the primitive boolean, so a caller using this method directly must already have a
  // definite true or false.
  public static APICheck provideAPICheck(NetworkModule instance,
      LanguageConfig languageConfig, boolean isTablet) {
    return Preconditions.checkNotNull(instance.provideAPICheck(languageConfig, isTablet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
