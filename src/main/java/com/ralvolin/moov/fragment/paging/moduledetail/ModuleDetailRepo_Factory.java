/*
 * Dagger Factory that builds a new ModuleDetailRepo on each get() from the current AppHolder and
 * ModuleDetailAPI providers, passed in the same order as the repo's @Inject constructor takes
 * them; create() wraps the two providers.
 */
package com.ralvolin.moov.fragment.paging.moduledetail;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDetailRepo_Factory implements Factory<ModuleDetailRepo> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<ModuleDetailAPI> apiProvider;

  public ModuleDetailRepo_Factory(
      Provider<AppHolder> appHolderProvider, Provider<ModuleDetailAPI> apiProvider) {
    this.appHolderProvider = appHolderProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ModuleDetailRepo get() {
    return new ModuleDetailRepo(appHolderProvider.get(), apiProvider.get());
  }

  public static Factory<ModuleDetailRepo> create(
      Provider<AppHolder> appHolderProvider, Provider<ModuleDetailAPI> apiProvider) {
    return new ModuleDetailRepo_Factory(appHolderProvider, apiProvider);
  }
}
