/*
 * Builds the HistoryRepository from DatabaseModule.provideHistoryRepository, which takes a
 * SessionManager, three history API clients and the MoovDataBase. The constructor only stores the
 * module and five providers. The get method resolves all five in a fixed order and passes the
 * values to the static helper, which calls the module and throws NullPointerException on a null
 * result. No repository is kept between calls, so each get yields whatever the module method
 * returns on that call.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.database.MoovDataBase;
import com.ralvolin.moov.database.repo.HistoryRepository;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.history.ProductHistoryAPI;
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI;
import com.ralvolin.moov.network.api.history.UploadHistoryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final DatabaseModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The three API providers are kept apart because the module method takes the product, profile
   * and upload history clients as distinct parameters.
   */
  private final Provider<ProductHistoryAPI> productHistoryAPIProvider;

  private final Provider<ProfileHistoryAPI> profileHistoryAPIProvider;

  private final Provider<UploadHistoryAPI> uploadHistoryAPIProvider;

  /**
   * Supplies the same MoovDataBase type that DatabaseModule_ProvideMoovDatabaseFactory produces;
   * which instance arrives is decided where the providers are wired.
   */
  private final Provider<MoovDataBase> databaseProvider;

  public DatabaseModule_ProvideHistoryRepositoryFactory(DatabaseModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductHistoryAPI> productHistoryAPIProvider,
      Provider<ProfileHistoryAPI> profileHistoryAPIProvider,
      Provider<UploadHistoryAPI> uploadHistoryAPIProvider,
      Provider<MoovDataBase> databaseProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productHistoryAPIProvider = productHistoryAPIProvider;
    this.profileHistoryAPIProvider = profileHistoryAPIProvider;
    this.uploadHistoryAPIProvider = uploadHistoryAPIProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryRepository get() {
    // Providers resolve in this order: session manager, product, profile, upload, then database.
    // If one throws, the providers after it are never called and the module is not reached.
    return provideHistoryRepository(module, sessionManagerProvider.get(), productHistoryAPIProvider.get(), profileHistoryAPIProvider.get(), uploadHistoryAPIProvider.get(), databaseProvider.get());
  }

  public static DatabaseModule_ProvideHistoryRepositoryFactory create(DatabaseModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductHistoryAPI> productHistoryAPIProvider,
      Provider<ProfileHistoryAPI> profileHistoryAPIProvider,
      Provider<UploadHistoryAPI> uploadHistoryAPIProvider,
      Provider<MoovDataBase> databaseProvider) {
    // create passes all six references to the constructor unchanged and checks none of them.
    return new DatabaseModule_ProvideHistoryRepositoryFactory(module, sessionManagerProvider, productHistoryAPIProvider, profileHistoryAPIProvider, uploadHistoryAPIProvider, databaseProvider);
  }

  public static HistoryRepository provideHistoryRepository(DatabaseModule instance,
      SessionManager sessionManager, ProductHistoryAPI productHistoryAPI,
      ProfileHistoryAPI profileHistoryAPI, UploadHistoryAPI uploadHistoryAPI,
      MoovDataBase database) {
    return Preconditions.checkNotNull(instance.provideHistoryRepository(sessionManager, productHistoryAPI, profileHistoryAPI, uploadHistoryAPI, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
