/*
 * Dagger factory for FavouriteVideoImpl, which, unlike FavouriteAudioImpl, takes no
 * WorkManagerProvider, only the application context, database and sync manager. get() resolves the
 * three providers and passes the values through newInstance() to the constructor, producing a new
 * unscoped instance per call.
 */
package hk.norrezo.core.data.collection.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.sync.ISyncManager;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteVideoImpl_Factory implements Factory<FavouriteVideoImpl> {
  // Bound under the ApplicationContext qualifier named in the metadata.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<ISyncManager> syncManagerProvider;

  private FavouriteVideoImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public FavouriteVideoImpl get() {
    // The provider order context, database, sync manager matches newInstance(); the created
    // instance is not kept here.
    return newInstance(applicationContextProvider.get(), dataBaseProvider.get(), syncManagerProvider.get());
  }

  public static FavouriteVideoImpl_Factory create(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider) {
    return new FavouriteVideoImpl_Factory(applicationContextProvider, dataBaseProvider, syncManagerProvider);
  }

  public static FavouriteVideoImpl newInstance(Context applicationContext, MoovDataBase dataBase,
      ISyncManager syncManager) {
    return new FavouriteVideoImpl(applicationContext, dataBase, syncManager);
  }
}
