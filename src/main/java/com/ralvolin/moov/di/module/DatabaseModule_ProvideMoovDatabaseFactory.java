/*
 * Supplies MoovDataBase through DatabaseModule.provideMoovDatabase, passing it the Context taken
 * from appContextProvider at each get.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.database.MoovDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMoovDatabaseFactory implements Factory<MoovDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideMoovDatabaseFactory(DatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MoovDataBase get() {
    // This class holds no database of its own, so each get runs the module method again. Whether
    // one database instance is reused depends on that method or on scoping applied around this
    // factory.
    return provideMoovDatabase(module, appContextProvider.get());
  }

  public static DatabaseModule_ProvideMoovDatabaseFactory create(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideMoovDatabaseFactory(module, appContextProvider);
  }

  public static MoovDataBase provideMoovDatabase(DatabaseModule instance, Context appContext) {
    // A null database from the module is turned into a NullPointerException here, before any
    // consumer receives it.
    return Preconditions.checkNotNull(instance.provideMoovDatabase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
