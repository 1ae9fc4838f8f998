/*
 * Dagger factory for UserPlaylistImpl, whose dependencies are the application context, the
 * database and the sync manager, with no WorkManagerProvider. get() resolves the three providers
 * and forwards the values to newInstance(), which calls the constructor. The class is unscoped, so
 * each get() builds a new instance.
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
public final class UserPlaylistImpl_Factory implements Factory<UserPlaylistImpl> {
  // Resolves under the ApplicationContext qualifier from the metadata.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<ISyncManager> syncManagerProvider;

  private UserPlaylistImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public UserPlaylistImpl get() {
    // Reads each provider again on every call; the UserPlaylistImpl it returns is not retained by
    // this factory.
    return newInstance(applicationContextProvider.get(), dataBaseProvider.get(), syncManagerProvider.get());
  }

  public static UserPlaylistImpl_Factory create(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider) {
    return new UserPlaylistImpl_Factory(applicationContextProvider, dataBaseProvider, syncManagerProvider);
  }

  public static UserPlaylistImpl newInstance(Context applicationContext, MoovDataBase dataBase,
      ISyncManager syncManager) {
    return new UserPlaylistImpl(applicationContext, dataBase, syncManager);
  }
}
