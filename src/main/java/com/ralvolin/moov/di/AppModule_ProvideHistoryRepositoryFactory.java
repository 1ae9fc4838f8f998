/*
 * Supplies a HistoryRepository built by AppModule.INSTANCE.provideHistoryRepository from a
 * SessionManager, an UploadHistoryAPI and a MoovDataBase, each resolved from its provider when
 * get() runs.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.history.UploadHistoryAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.database.MoovDataBase;

/**
 * Scope and qualifier metadata are both empty: this binding is unscoped and every dependency comes
 * from its unqualified binding, so nothing here prevents a new repository per request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  // Each field is a provider rather than an instance, so dependencies are looked up when get()
  // runs and not when the factory is created.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UploadHistoryAPI> uploadHistoryAPIProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private AppModule_ProvideHistoryRepositoryFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<UploadHistoryAPI> uploadHistoryAPIProvider, Provider<MoovDataBase> databaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.uploadHistoryAPIProvider = uploadHistoryAPIProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryRepository get() {
    // Argument order must match the module method: session manager, upload API, database.
    return provideHistoryRepository(sessionManagerProvider.get(), uploadHistoryAPIProvider.get(), databaseProvider.get());
  }

  public static AppModule_ProvideHistoryRepositoryFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<UploadHistoryAPI> uploadHistoryAPIProvider, Provider<MoovDataBase> databaseProvider) {
    return new AppModule_ProvideHistoryRepositoryFactory(sessionManagerProvider, uploadHistoryAPIProvider, databaseProvider);
  }

  public static HistoryRepository provideHistoryRepository(SessionManager sessionManager,
      UploadHistoryAPI uploadHistoryAPI, MoovDataBase database) {
    // A null repository from the module is rejected with NullPointerException before reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHistoryRepository(sessionManager, uploadHistoryAPI, database));
  }
}
