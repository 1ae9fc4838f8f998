/*
 * Dagger factory for BluetoothPreferencesRepository. The constructor only stores a MoovDataBase
 * provider, and each get() resolves it and returns a fresh repository, so no repository instance
 * is kept here.
 */
package hk.norrezo.core.data.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BluetoothPreferencesRepository_Factory implements Factory<BluetoothPreferencesRepository> {
@Override
public BluetoothPreferencesRepository get() {
return newInstance(moovDataBaseProvider.get());
}

private final Provider<MoovDataBase> moovDataBaseProvider;

public BluetoothPreferencesRepository_Factory(Provider<MoovDataBase> moovDataBaseProvider) {
this.moovDataBaseProvider = moovDataBaseProvider;
}

/**
 * Static entry point that wraps a provider; newInstance below is the matching entry point for an
 * already resolved database.
 */
public static BluetoothPreferencesRepository_Factory create(
    Provider<MoovDataBase> moovDataBaseProvider) {
return new BluetoothPreferencesRepository_Factory(moovDataBaseProvider);
}

public static BluetoothPreferencesRepository newInstance(MoovDataBase moovDataBase) {
return new BluetoothPreferencesRepository(moovDataBase);
}
}
