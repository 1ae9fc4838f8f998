/*
 * Builds CollectionArtistEditViewModel objects for Dagger from four providers: application
 * context, language provider, artist repository and cloud sync. get() pulls one value from each
 * and passes them, in constructor order, to the static newInstance. create and the public
 * constructor both only store the providers, so nothing is resolved until get() runs.
 */
package hk.norrezo.feature.collection.artist.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.CloudSyncProvider;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.data.collection.ArtistRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionArtistEditViewModel_Factory implements Factory<CollectionArtistEditViewModel> {
  // Bound under Hilt's ApplicationContext qualifier, as the QualifierMetadata records. The context
  // handed over is therefore the application's and outlives any single screen.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ILanguageProvider> languageConfigProvider;

  private final Provider<ArtistRepository> sourceProvider;

  private final Provider<CloudSyncProvider> cloudSyncProvider;

  public CollectionArtistEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ILanguageProvider> languageConfigProvider, Provider<ArtistRepository> sourceProvider,
      Provider<CloudSyncProvider> cloudSyncProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.sourceProvider = sourceProvider;
    this.cloudSyncProvider = cloudSyncProvider;
  }

  @Override
  public CollectionArtistEditViewModel get() {
    // Providers are resolved left to right, on every call. A failure in an earlier provider means
    // the later ones are never asked.
    return newInstance(applicationContextProvider.get(), languageConfigProvider.get(), sourceProvider.get(), cloudSyncProvider.get());
  }

  public static CollectionArtistEditViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ILanguageProvider> languageConfigProvider, Provider<ArtistRepository> sourceProvider,
      Provider<CloudSyncProvider> cloudSyncProvider) {
    return new CollectionArtistEditViewModel_Factory(applicationContextProvider, languageConfigProvider, sourceProvider, cloudSyncProvider);
  }

  // The four parameter types are all different, so passing them in the wrong order fails to
  // compile rather than mixing up dependencies.
  public static CollectionArtistEditViewModel newInstance(Context applicationContext,
      ILanguageProvider languageConfig, ArtistRepository source, CloudSyncProvider cloudSyncProvider) {
    return new CollectionArtistEditViewModel(applicationContext, languageConfig, source, cloudSyncProvider);
  }
}
