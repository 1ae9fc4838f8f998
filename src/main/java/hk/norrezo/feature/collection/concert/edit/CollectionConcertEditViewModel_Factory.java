/*
 * Builds the concert edit view model for injection from three providers: language, concert
 * repository and cloud sync. create() stores them in constructor order. Each get() resolves all
 * three and passes them to newInstance, which calls the constructor. No instance is kept, so every
 * call gives a new view model.
 */
package hk.norrezo.feature.collection.concert.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.CloudSyncProvider;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.data.collection.ConcertRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionConcertEditViewModel_Factory implements Factory<CollectionConcertEditViewModel> {
  /**
   * Queried on every get(), so each view model receives whatever the language binding yields at
   * that moment.
   */
  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<ConcertRepository> concertRepositoryProvider;

  private final Provider<CloudSyncProvider> cloudSyncProvider;

  public CollectionConcertEditViewModel_Factory(Provider<ILanguageProvider> languageProvider,
      Provider<ConcertRepository> concertRepositoryProvider,
      Provider<CloudSyncProvider> cloudSyncProvider) {
    this.languageProvider = languageProvider;
    this.concertRepositoryProvider = concertRepositoryProvider;
    this.cloudSyncProvider = cloudSyncProvider;
  }

  @Override
  public CollectionConcertEditViewModel get() {
    // Arguments follow the constructor's parameter order: language, repository, cloud sync.
    return newInstance(languageProvider.get(), concertRepositoryProvider.get(), cloudSyncProvider.get());
  }

  public static CollectionConcertEditViewModel_Factory create(
      Provider<ILanguageProvider> languageProvider,
      Provider<ConcertRepository> concertRepositoryProvider,
      Provider<CloudSyncProvider> cloudSyncProvider) {
    return new CollectionConcertEditViewModel_Factory(languageProvider, concertRepositoryProvider, cloudSyncProvider);
  }

  /**
   * Static entry point for building the view model from dependencies that are already resolved,
   * bypassing the providers.
   */
  public static CollectionConcertEditViewModel newInstance(ILanguageProvider languageProvider,
      ConcertRepository concertRepository, CloudSyncProvider cloudSyncProvider) {
    return new CollectionConcertEditViewModel(languageProvider, concertRepository, cloudSyncProvider);
  }
}
