/*
 * Dagger factory that builds CollectionAlbumEditViewModel from four providers: the application
 * Context, the language provider, the album repository and the cloud sync provider. get asks each
 * provider for a value and passes the values to newInstance, which calls the constructor directly,
 * so each get yields a new view model. The static create builds the factory itself, and the
 * qualifier metadata records that the Context parameter carries the ApplicationContext qualifier.
 */
package hk.norrezo.feature.collection.album.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.CloudSyncProvider;
import hk.norrezo.core.common.base.ILanguageProvider;
import hk.norrezo.core.data.collection.AlbumRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionAlbumEditViewModel_Factory implements Factory<CollectionAlbumEditViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<AlbumRepository> sourceProvider;

  private final Provider<CloudSyncProvider> cloudSyncProvider;

  public CollectionAlbumEditViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<ILanguageProvider> languageProvider,
      Provider<AlbumRepository> sourceProvider,
      Provider<CloudSyncProvider> cloudSyncProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.languageProvider = languageProvider;
    this.sourceProvider = sourceProvider;
    this.cloudSyncProvider = cloudSyncProvider;
  }

  @Override
  public CollectionAlbumEditViewModel get() {
    // Arguments follow the constructor order (context, language, source, cloud sync); the four
    // have distinct types, so a swapped pair fails to compile.
    return newInstance(applicationContextProvider.get(), languageProvider.get(), sourceProvider.get(), cloudSyncProvider.get());
  }

  public static CollectionAlbumEditViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ILanguageProvider> languageProvider, Provider<AlbumRepository> sourceProvider,
      Provider<CloudSyncProvider> cloudSyncProvider) {
    return new CollectionAlbumEditViewModel_Factory(applicationContextProvider, languageProvider, sourceProvider, cloudSyncProvider);
  }

  public static CollectionAlbumEditViewModel newInstance(Context context,
      ILanguageProvider languageProvider, AlbumRepository source,
      CloudSyncProvider cloudSyncProvider) {
    return new CollectionAlbumEditViewModel(context, languageProvider, source, cloudSyncProvider);
  }
}
