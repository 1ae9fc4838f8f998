/*
 * Dagger factory for PlaylistImpl, built from the application context, database, sync manager and
 * WorkManagerProvider. create() keeps the four providers, and get() resolves them and hands the
 * values to newInstance(), which calls the constructor. The empty scope metadata means this
 * factory does no caching, and every get() yields a new PlaylistImpl.
 */
package hk.norrezo.core.data.collection.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.common.base.sync.ISyncManager;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistImpl_Factory implements Factory<PlaylistImpl> {
  // Resolves under the ApplicationContext qualifier recorded in the class metadata.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<ISyncManager> syncManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private PlaylistImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PlaylistImpl get() {
    // Pulls a fresh value from each of the four providers per call; a failure in any provider
    // stops the construction.
    return newInstance(applicationContextProvider.get(), dataBaseProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static PlaylistImpl_Factory create(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new PlaylistImpl_Factory(applicationContextProvider, dataBaseProvider, syncManagerProvider, workManagerProvider);
  }

  // Builds from values the caller already holds; the argument order must follow the PlaylistImpl
  // constructor.
  public static PlaylistImpl newInstance(Context applicationContext, MoovDataBase dataBase,
      ISyncManager syncManager, WorkManagerProvider workManager) {
    return new PlaylistImpl(applicationContext, dataBase, syncManager, workManager);
  }
}
