/*
 * Builds ArtistReorderViewModel instances from three providers: a Context, an ArtistRepository and
 * a SyncManager. create() stores the providers once, and each get() asks every provider for a
 * value and hands the three values to newInstance, which calls the view model constructor.
 */
package hk.norrezo.ui.screen.collection.artist.reorder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.ArtistRepository;
import hk.norrezo.feature.sync.SyncManager;

/**
 * The qualifier metadata records that the Context dependency is the one bound under Hilt's
 * ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArtistReorderViewModel_Factory implements Factory<ArtistReorderViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ArtistRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private ArtistReorderViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ArtistRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ArtistReorderViewModel get() {
    // Nothing is cached here, so two calls to get() construct two separate view models.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static ArtistReorderViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<ArtistRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ArtistReorderViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
  }

  /**
   * Arguments go to the constructor in this order, so a change to the constructor's parameter list
   * needs the same change here.
   */
  public static ArtistReorderViewModel newInstance(Context applicationContext,
      ArtistRepository source, SyncManager syncManager) {
    return new ArtistReorderViewModel(applicationContext, source, syncManager);
  }
}
