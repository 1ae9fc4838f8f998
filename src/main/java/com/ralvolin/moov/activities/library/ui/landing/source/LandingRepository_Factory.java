/*
 * Builds LandingRepository objects for Dagger from five injected providers: API client, database,
 * session manager, language config and client info. create() keeps the providers in a factory.
 * Each get() reads one value from each provider and hands them, in constructor order, to
 * newInstance, which runs the constructor. Callers holding the five values can use newInstance
 * directly without providers.
 */
package com.ralvolin.moov.activities.library.ui.landing.source;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means none of the five dependencies uses a qualifier, unlike the
 * view model factories that need the application context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingRepository_Factory implements Factory<LandingRepository> {
  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public LandingRepository_Factory(Provider<APIClientCompat> apiClientCompatProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<ClientInfo> clientInfoProvider) {
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public LandingRepository get() {
    // Each call reads every provider again and builds a new repository, so whether one repository
    // is shared is decided outside this factory. An exception from any provider stops
    // construction.
    return newInstance(apiClientCompatProvider.get(), moovDataBaseProvider.get(), sessionManagerProvider.get(), languageConfigProvider.get(), clientInfoProvider.get());
  }

  public static LandingRepository_Factory create(
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageConfig> languageConfigProvider, Provider<ClientInfo> clientInfoProvider) {
    return new LandingRepository_Factory(apiClientCompatProvider, moovDataBaseProvider, sessionManagerProvider, languageConfigProvider, clientInfoProvider);
  }

  // This method performs no checks. It passes the five arguments through to the constructor in the
  // same order that get() supplies them.
  public static LandingRepository newInstance(APIClientCompat apiClientCompat,
      MoovDataBase moovDataBase, SessionManager sessionManager, LanguageConfig languageConfig,
      ClientInfo clientInfo) {
    return new LandingRepository(apiClientCompat, moovDataBase, sessionManager, languageConfig, clientInfo);
  }
}
