/*
 * Dagger-generated factory that builds CreatePlaylistViewModel from an application context, a user
 * playlist repository and a sync manager. The dependency graph obtains it through create with
 * three providers; each get call then asks every provider for a value and passes the values to
 * newInstance, which calls the constructor directly.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.UserPlaylistRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreatePlaylistViewModel_Factory implements Factory<CreatePlaylistViewModel> {
  /**
   * Context qualified as the application context, as the QualifierMetadata annotation records.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<UserPlaylistRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private CreatePlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public CreatePlaylistViewModel get() {
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get());
  }

  public static CreatePlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CreatePlaylistViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
  }

  /**
   * Static, so an instance can be built from already resolved dependencies without a factory; the
   * argument order matches the view model constructor.
   */
  public static CreatePlaylistViewModel newInstance(Context applicationContext,
      UserPlaylistRepository source, SyncManager syncManager) {
    return new CreatePlaylistViewModel(applicationContext, source, syncManager);
  }
}
