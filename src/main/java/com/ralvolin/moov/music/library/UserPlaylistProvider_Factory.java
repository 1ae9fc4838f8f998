/*
 * Dagger factory for UserPlaylistProvider that keeps providers for the database and the product
 * repository. It asks them for values only when get() runs, then passes both values into a new
 * UserPlaylistProvider. create() wraps the given providers, while newInstance() takes ready values
 * directly.
 */
package com.ralvolin.moov.music.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPlaylistProvider_Factory implements Factory<UserPlaylistProvider> {
@Override
public UserPlaylistProvider get() {
// Each call resolves both providers again, database first, so the result reflects whatever those
// providers return at that moment.
return newInstance(moovDataBaseProvider.get(), productRepositoryProvider.get());
}

private final Provider<MoovDataBase> moovDataBaseProvider;

private final Provider<ProductRepository> productRepositoryProvider;

public UserPlaylistProvider_Factory(Provider<MoovDataBase> moovDataBaseProvider,
Provider<ProductRepository> productRepositoryProvider) {
this.moovDataBaseProvider = moovDataBaseProvider;
this.productRepositoryProvider = productRepositoryProvider;
}

public static UserPlaylistProvider_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
Provider<ProductRepository> productRepositoryProvider) {
return new UserPlaylistProvider_Factory(moovDataBaseProvider, productRepositoryProvider);
}

public static UserPlaylistProvider newInstance(MoovDataBase moovDataBase,
ProductRepository productRepository) {
return new UserPlaylistProvider(moovDataBase, productRepository);
}
}
