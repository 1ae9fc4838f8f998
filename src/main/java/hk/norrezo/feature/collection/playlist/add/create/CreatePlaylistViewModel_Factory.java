/*
 * Builds CreatePlaylistViewModel instances for the dependency graph. It holds one provider for
 * each of the four constructor arguments and asks every provider for a value on each get call.
 * Only the Context argument carries a qualifier, ApplicationContext, which the metadata annotation
 * records. The static create method wraps ready providers in a new factory. newInstance does the
 * actual construction, so code that already holds the dependencies can call it directly without
 * providers.
 */
package hk.norrezo.feature.collection.playlist.add.create;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.collection.UserPlaylistRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreatePlaylistViewModel_Factory implements Factory<CreatePlaylistViewModel> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Feeds the parameter named repository in newInstance, although the field is named source.
   */
  private final Provider<UserPlaylistRepository> sourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public CreatePlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public CreatePlaylistViewModel get() {
    // Nothing is cached here, so each call builds a new view model; whether the arguments are
    // shared depends only on how each provider is scoped.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), syncManagerProvider.get(), navControllerProvider.get());
  }

  public static CreatePlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<UserPlaylistRepository> sourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new CreatePlaylistViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider, navControllerProvider);
  }

  public static CreatePlaylistViewModel newInstance(Context applicationContext,
      UserPlaylistRepository repository, SyncManager syncManager,
      NavControllerProvider navControllerProvider) {
    // Arguments are passed in the same order as the constructor's parameters.
    return new CreatePlaylistViewModel(applicationContext, repository, syncManager, navControllerProvider);
  }
}
