/*
 * Dagger factory that keeps a provider of MoovDataBase and, every time get() is called, pulls a
 * database from it to build a new AutoDownloadRepository.
 */
package hk.norrezo.core.data.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoDownloadRepository_Factory implements Factory<AutoDownloadRepository> {
@Override
public AutoDownloadRepository get() {
return newInstance(databaseProvider.get());
}

private final Provider<MoovDataBase> databaseProvider;

public AutoDownloadRepository_Factory(Provider<MoovDataBase> databaseProvider) {
this.databaseProvider = databaseProvider;
}

public static AutoDownloadRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
return new AutoDownloadRepository_Factory(databaseProvider);
}

/**
 * Direct path for callers that already hold a database, bypassing the provider stored by the
 * constructor.
 */
public static AutoDownloadRepository newInstance(MoovDataBase database) {
return new AutoDownloadRepository(database);
}
}
