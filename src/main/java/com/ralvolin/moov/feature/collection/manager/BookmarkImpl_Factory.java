/*
 * Builds BookmarkImpl objects for dependency injection by drawing one value from each of four
 * providers and handing them to the BookmarkImpl constructor. The providers are stored when the
 * factory is made and are read again on every get() call, so this class caches nothing. Whether
 * the context, database, sync manager and work manager provider are shared between bookmarks
 * depends on how those providers are scoped. The static create method builds the factory, and
 * newInstance builds a BookmarkImpl from values the caller already has.
 */
package com.ralvolin.moov.feature.collection.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IWorkManagerProvider;
import hk.norrezo.database.MoovDataBase;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@SuppressWarnings("deprecation")
public final class BookmarkImpl_Factory implements Factory<BookmarkImpl> {
  /**
   * Supplies the Context marked by the application-context qualifier named on the class.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<IWorkManagerProvider> workManagerProvider;

  public BookmarkImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<SyncManager> syncManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public BookmarkImpl get() {
    // The four providers are read left to right in constructor order on each call, and the result
    // is never stored.
    return newInstance(applicationContextProvider.get(), dataBaseProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static BookmarkImpl_Factory create(
      Provider<Context> applicationContextProvider, Provider<MoovDataBase> dataBaseProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<IWorkManagerProvider> workManagerProvider) {
    return new BookmarkImpl_Factory(applicationContextProvider, dataBaseProvider, syncManagerProvider, workManagerProvider);
  }

  public static BookmarkImpl newInstance(Context applicationContext, MoovDataBase dataBase,
      SyncManager syncManager, IWorkManagerProvider workManagerProvider) {
    // Skips the providers entirely, so the caller must pass values in this exact order.
    return new BookmarkImpl(applicationContext, dataBase, syncManager, workManagerProvider);
  }
}
