/*
 * Assembles a RecentPlayedRepository for Dagger from seven dependencies: an OkHttpClient, the
 * MoovDataBase, a SessionManagerProvider, the profile and product repositories, and the two
 * history repositories built by factories in this package. create() captures one provider per
 * dependency. get() resolves all seven in a fixed order and passes them by position to
 * newInstance, which calls the constructor. No scope is recorded, so each get() builds a separate
 * repository, while the dependencies themselves are shared only if their own bindings are scoped.
 */
package hk.norrezo.core.data.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * Only one qualifier is recorded, meaning one of the seven dependencies is requested under that
 * qualifier while the rest use their plain bindings.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class RecentPlayedRepository_Factory implements Factory<RecentPlayedRepository> {
  /**
   * Providers are kept rather than values, so each dependency is looked up lazily when get() runs,
   * not when the factory is built.
   */
  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ProfileHistoryRepository> profileHistoryRepositoryProvider;

  private final Provider<ProductHistoryRepository> productHistoryRepositoryProvider;

  private RecentPlayedRepository_Factory(Provider<OkHttpClient> okhttpClientProvider,
      Provider<MoovDataBase> databaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProfileHistoryRepository> profileHistoryRepositoryProvider,
      Provider<ProductHistoryRepository> productHistoryRepositoryProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.profileHistoryRepositoryProvider = profileHistoryRepositoryProvider;
    this.productHistoryRepositoryProvider = productHistoryRepositoryProvider;
  }

  @Override
  public RecentPlayedRepository get() {
    // Providers are called left to right, so if any lookup throws, the ones after it are never
    // resolved and no repository is created.
    return newInstance(okhttpClientProvider.get(), databaseProvider.get(), sessionManagerProvider.get(), profileRepositoryProvider.get(), productRepositoryProvider.get(), profileHistoryRepositoryProvider.get(), productHistoryRepositoryProvider.get());
  }

  public static RecentPlayedRepository_Factory create(
      Provider<OkHttpClient> okhttpClientProvider, Provider<MoovDataBase> databaseProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProfileHistoryRepository> profileHistoryRepositoryProvider,
      Provider<ProductHistoryRepository> productHistoryRepositoryProvider) {
    return new RecentPlayedRepository_Factory(okhttpClientProvider, databaseProvider, sessionManagerProvider, profileRepositoryProvider, productRepositoryProvider, profileHistoryRepositoryProvider, productHistoryRepositoryProvider);
  }

  public static RecentPlayedRepository newInstance(OkHttpClient okhttpClient,
      MoovDataBase database, SessionManagerProvider sessionManagerProvider,
      ProfileRepository profileRepository, ProductRepository productRepository,
      ProfileHistoryRepository profileHistoryRepository,
      ProductHistoryRepository productHistoryRepository) {
    // Passes each argument straight through. Because all seven parameter types differ, a
    // reordering would fail to compile rather than silently mix up dependencies.
    return new RecentPlayedRepository(okhttpClient, database, sessionManagerProvider, profileRepository, productRepository, profileHistoryRepository, productHistoryRepository);
  }
}
