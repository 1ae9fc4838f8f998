/*
 * Supplies the DownloadManager by resolving four dependencies (the application Context,
 * MoovDataBase, SessionManager and WorkManagerProvider) and passing them to
 * AppModule.INSTANCE.provideDownloadManager. The factory owns only the providers, and the manager
 * itself is constructed in the module method. create() is the sole way to build the factory.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.feature.download.manager.DownloadManager;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.database.MoovDataBase;

/**
 * Only the Context carries a qualifier. The database, session manager and work manager provider
 * come from their unqualified bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private AppModule_ProvideDownloadManagerFactory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DownloadManager get() {
    // All four providers are resolved on every call before the module runs, so an exception from
    // any one of them propagates and no DownloadManager is built.
    return provideDownloadManager(applicationContextProvider.get(), moovDataBaseProvider.get(), sessionManagerProvider.get(), workManagerProvider.get());
  }

  public static AppModule_ProvideDownloadManagerFactory create(
      Provider<Context> applicationContextProvider, Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new AppModule_ProvideDownloadManagerFactory(applicationContextProvider, moovDataBaseProvider, sessionManagerProvider, workManagerProvider);
  }

  public static DownloadManager provideDownloadManager(Context applicationContext,
      MoovDataBase moovDataBase, SessionManager sessionManager,
      WorkManagerProvider workManagerProvider) {
    // The null check turns a null module result into NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadManager(applicationContext, moovDataBase, sessionManager, workManagerProvider));
  }
}
