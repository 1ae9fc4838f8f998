/*
 * Dagger factory that stores a database provider and, on each get(), asks it for the MoovDataBase
 * and builds a new WholeCollectionRepository around it.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WholeCollectionRepository_Factory implements Factory<WholeCollectionRepository> {
@Override
public WholeCollectionRepository get() {
return newInstance(databaseProvider.get());
}

private final Provider<MoovDataBase> databaseProvider;

public WholeCollectionRepository_Factory(Provider<MoovDataBase> databaseProvider) {
this.databaseProvider = databaseProvider;
}

/**
 * Wraps the given provider without calling it, so the database is resolved only when get() runs.
 * newInstance serves callers that already hold a database.
 */
public static WholeCollectionRepository_Factory create(
    Provider<MoovDataBase> databaseProvider) {
return new WholeCollectionRepository_Factory(databaseProvider);
}

public static WholeCollectionRepository newInstance(MoovDataBase database) {
return new WholeCollectionRepository(database);
}
}
