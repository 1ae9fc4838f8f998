/*
 * Produces FavouriteVideoImpl objects for dependency injection from three providers: application
 * context, database and sync manager. There is no work manager dependency here. The providers are
 * kept from construction and queried again on every get(), which then delegates to newInstance.
 * The static create method builds the factory, and newInstance builds the object from already
 * resolved values.
 */
package com.ralvolin.moov.feature.collection.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@SuppressWarnings("deprecation")
public final class FavouriteVideoImpl_Factory implements Factory<FavouriteVideoImpl> {
  /**
   * Gives the Context selected by the application-context qualifier recorded on the class.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public FavouriteVideoImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public FavouriteVideoImpl get() {
    // A new FavouriteVideoImpl results from every call; nothing is cached at this level.
    return newInstance(applicationContextProvider.get(), dataBaseProvider.get(), syncManagerProvider.get());
  }

  public static FavouriteVideoImpl_Factory create(
      Provider<Context> applicationContextProvider, Provider<MoovDataBase> dataBaseProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new FavouriteVideoImpl_Factory(applicationContextProvider, dataBaseProvider, syncManagerProvider);
  }

  public static FavouriteVideoImpl newInstance(Context applicationContext, MoovDataBase dataBase,
      SyncManager syncManager) {
    // The three values pass straight through, in constructor order.
    return new FavouriteVideoImpl(applicationContext, dataBase, syncManager);
  }
}
