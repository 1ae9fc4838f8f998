/*
 * Builds ArtistViewModel instances for Hilt from providers of the application context, the artist
 * repository and the sync manager. create stores the providers once, and each get call resolves
 * all three and passes them to newInstance, which calls the constructor.
 */
package hk.norrezo.ui.screen.collection.artist.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.ArtistRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  /**
   * Bound to the ApplicationContext qualifier named in QualifierMetadata, so it supplies the
   * application-wide context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ArtistRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Private, so construction goes through create.
   */
  private ArtistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ArtistRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Each call queries every provider in argument order. Sharing of the repository or sync
    // manager between view models depends on those providers' scopes.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static ArtistViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<ArtistRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ArtistViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
  }

  /**
   * Static so that the view model can be built from ready values without providers.
   */
  public static ArtistViewModel newInstance(Context applicationContext, ArtistRepository source,
      SyncManager syncManager) {
    return new ArtistViewModel(applicationContext, source, syncManager);
  }
}
