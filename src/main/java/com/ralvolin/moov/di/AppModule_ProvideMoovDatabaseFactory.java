/*
 * Supplies the MoovDataBase by passing the application Context to
 * AppModule.INSTANCE.provideMoovDatabase. The same type is a dependency of the download manager
 * and history repository factories.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * Singleton scope is recorded, but this class caches nothing, so each direct get() call runs the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMoovDatabaseFactory implements Factory<MoovDataBase> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideMoovDatabaseFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MoovDataBase get() {
    return provideMoovDatabase(applicationContextProvider.get());
  }

  public static AppModule_ProvideMoovDatabaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideMoovDatabaseFactory(applicationContextProvider);
  }

  public static MoovDataBase provideMoovDatabase(Context applicationContext) {
    // A null database is turned into NullPointerException here instead of surfacing at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoovDatabase(applicationContext));
  }
}
