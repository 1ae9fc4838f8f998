/*
 * Fills a RunGenreFragment's injected fields from three providers. The view-model factory goes
 * through the base fragment's injector, and the ClientInfo and RunAPI are then assigned directly.
 * Each injectMembers call asks every provider for a new get(), so the provider decides whether the
 * same instance comes back.
 */
package com.ralvolin.moov.running.genre;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunGenreFragment_MembersInjector implements MembersInjector<RunGenreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ClientInfo> mClientInfoProvider;

  private final Provider<RunAPI> mRunAPIProvider;

  public RunGenreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ClientInfo> mClientInfoProvider, Provider<RunAPI> mRunAPIProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mClientInfoProvider = mClientInfoProvider;
    this.mRunAPIProvider = mRunAPIProvider;
  }

  public static MembersInjector<RunGenreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ClientInfo> mClientInfoProvider, Provider<RunAPI> mRunAPIProvider) {
    return new RunGenreFragment_MembersInjector(viewModelFactoryProvider, mClientInfoProvider, mRunAPIProvider);
  }

  @Override
  public void injectMembers(RunGenreFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMClientInfo(instance, mClientInfoProvider.get());
    injectMRunAPI(instance, mRunAPIProvider.get());
  }

  /**
   * Static so a caller that already holds a ClientInfo can set the field without a provider. It
   * writes the field directly, so the field cannot be private.
   */
  public static void injectMClientInfo(RunGenreFragment instance, ClientInfo mClientInfo) {
    instance.mClientInfo = mClientInfo;
  }

  public static void injectMRunAPI(RunGenreFragment instance, RunAPI mRunAPI) {
    instance.mRunAPI = mRunAPI;
  }
}
