/*
 * Builds ModuleDetailViewModel instances from three providers: an ObjectCache, SharedPreferences
 * and a ModuleDetailAPI. get() resolves all three and hands them to newInstance. The static create
 * wraps providers in a new factory, and newInstance builds the view model from ready objects.
 */
package com.ralvolin.moov.fragment.paging.moduledetail;

import android.content.SharedPreferences;

import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDetailViewModel_Factory implements Factory<ModuleDetailViewModel> {
  private final Provider<ObjectCache> objectCacheProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ModuleDetailAPI> moduleDetailAPIProvider;

  public ModuleDetailViewModel_Factory(Provider<ObjectCache> objectCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ModuleDetailAPI> moduleDetailAPIProvider) {
    this.objectCacheProvider = objectCacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moduleDetailAPIProvider = moduleDetailAPIProvider;
  }

  @Override
  public ModuleDetailViewModel get() {
    // Providers are queried on every get(), in the order cache, preferences, API, and each call
    // yields a new view model.
    return newInstance(objectCacheProvider.get(), sharedPreferencesProvider.get(), moduleDetailAPIProvider.get());
  }

  public static ModuleDetailViewModel_Factory create(Provider<ObjectCache> objectCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ModuleDetailAPI> moduleDetailAPIProvider) {
    return new ModuleDetailViewModel_Factory(objectCacheProvider, sharedPreferencesProvider, moduleDetailAPIProvider);
  }

  public static ModuleDetailViewModel newInstance(ObjectCache objectCache,
      SharedPreferences sharedPreferences, ModuleDetailAPI moduleDetailAPI) {
    // Arguments pass straight through in the constructor's positional order, so changing that
    // constructor's parameter order requires changing this call and get() together.
    return new ModuleDetailViewModel(objectCache, sharedPreferences, moduleDetailAPI);
  }
}
