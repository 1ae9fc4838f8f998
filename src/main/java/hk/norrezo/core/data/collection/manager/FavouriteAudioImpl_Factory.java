/*
 * Dagger factory for FavouriteAudioImpl, which has the same four dependencies as BookmarkImpl and
 * PlaylistImpl: application context, database, sync manager and WorkManagerProvider. create()
 * stores the providers, and get() resolves them and forwards the values to newInstance(), which
 * calls the constructor. No scope is declared, so each get() returns a new FavouriteAudioImpl.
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
public final class FavouriteAudioImpl_Factory implements Factory<FavouriteAudioImpl> {
  // Bound under the ApplicationContext qualifier from the metadata, so it is the application-level
  // Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<ISyncManager> syncManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private FavouriteAudioImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public FavouriteAudioImpl get() {
    // Asks every provider again on each call; if any provider throws, no FavouriteAudioImpl is
    // built.
    return newInstance(applicationContextProvider.get(), dataBaseProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static FavouriteAudioImpl_Factory create(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new FavouriteAudioImpl_Factory(applicationContextProvider, dataBaseProvider, syncManagerProvider, workManagerProvider);
  }

  // Static path for callers that already hold the resolved dependencies; the parameter order
  // mirrors the constructor.
  public static FavouriteAudioImpl newInstance(Context applicationContext, MoovDataBase dataBase,
      ISyncManager syncManager, WorkManagerProvider workManager) {
    return new FavouriteAudioImpl(applicationContext, dataBase, syncManager, workManager);
  }
}
