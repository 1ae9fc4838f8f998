/*
 * Dagger factory for QueueStorage. It holds providers for the database, the product repository and
 * the preferences repository. get() asks each provider for a value and passes the three to the
 * QueueStorage constructor. No instance is kept here, so every get() builds a new QueueStorage.
 */
package com.ralvolin.moov.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QueueStorage_Factory implements Factory<QueueStorage> {
  /**
   * Providers are held unresolved; nothing is fetched from them until get().
   */
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private; instances come only from create.
   */
  private QueueStorage_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public QueueStorage get() {
    // Providers are queried in constructor order: database, products, preferences.
    return newInstance(moovDataBaseProvider.get(), productRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static QueueStorage_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new QueueStorage_Factory(moovDataBaseProvider, productRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds a QueueStorage from ready values without going through any provider.
   */
  public static QueueStorage newInstance(MoovDataBase moovDataBase,
      ProductRepository productRepository, PreferencesRepository preferencesRepository) {
    return new QueueStorage(moovDataBase, productRepository, preferencesRepository);
  }
}
