/*
 * Builds CollectionConcertViewModel instances for the dependency graph. It takes an
 * ILanguageProvider and a ConcertRepository from their providers and hands them to the
 * constructor. The graph calls create once with both providers. Every later get() asks each
 * provider again and returns a new view model. newInstance takes values that are already resolved
 * and calls the constructor directly.
 */
package hk.norrezo.feature.collection.concert.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.data.collection.ConcertRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionConcertViewModel_Factory implements Factory<CollectionConcertViewModel> {
  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<ConcertRepository> sourceProvider;

  public CollectionConcertViewModel_Factory(Provider<ILanguageProvider> languageProvider,
      Provider<ConcertRepository> sourceProvider) {
    this.languageProvider = languageProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CollectionConcertViewModel get() {
    // Both providers are queried on every call, so two get() calls return two distinct view
    // models; whether they share a repository depends on how that binding is scoped.
    return newInstance(languageProvider.get(), sourceProvider.get());
  }

  public static CollectionConcertViewModel_Factory create(
      Provider<ILanguageProvider> languageProvider, Provider<ConcertRepository> sourceProvider) {
    return new CollectionConcertViewModel_Factory(languageProvider, sourceProvider);
  }

  public static CollectionConcertViewModel newInstance(ILanguageProvider languageProvider,
      ConcertRepository source) {
    return new CollectionConcertViewModel(languageProvider, source);
  }
}
