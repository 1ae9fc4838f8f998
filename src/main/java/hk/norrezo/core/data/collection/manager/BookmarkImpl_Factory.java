/*
 * Dagger factory for BookmarkImpl, built from the application context, database, sync manager and
 * WorkManagerProvider. get() asks each provider for a value and forwards all four to
 * newInstance(), which is a plain constructor call. The class carries no scope, so this factory
 * returns a new BookmarkImpl on every get().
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
public final class BookmarkImpl_Factory implements Factory<BookmarkImpl> {
  // Bound under the ApplicationContext qualifier named in the metadata, so it yields the
  // application-level Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private final Provider<ISyncManager> syncManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private BookmarkImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public BookmarkImpl get() {
    // Fetches a fresh value from each provider on every call; the resulting BookmarkImpl is not
    // stored by this factory.
    return newInstance(applicationContextProvider.get(), dataBaseProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static BookmarkImpl_Factory create(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> dataBaseProvider, Provider<ISyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new BookmarkImpl_Factory(applicationContextProvider, dataBaseProvider, syncManagerProvider, workManagerProvider);
  }

  // Takes dependencies that are already resolved, for callers that do not go through providers;
  // the parameter order mirrors the constructor.
  public static BookmarkImpl newInstance(Context applicationContext, MoovDataBase dataBase,
      ISyncManager syncManager, WorkManagerProvider workManager) {
    return new BookmarkImpl(applicationContext, dataBase, syncManager, workManager);
  }
}
