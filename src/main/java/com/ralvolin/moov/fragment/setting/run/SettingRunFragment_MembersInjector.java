/*
 * Injects a SettingRunFragment in two steps, each reading its Provider only when injectMembers
 * runs. The view-model factory goes through the helper that the other fragment injectors share.
 * The RunAPI field is set through the static setter in this class, which callers can also use
 * directly with a value they already have.
 */
package com.ralvolin.moov.fragment.setting.run;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.network.api.running.RunAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingRunFragment_MembersInjector implements MembersInjector<SettingRunFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RunAPI> runAPIProvider;

  public SettingRunFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RunAPI> runAPIProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.runAPIProvider = runAPIProvider;
  }

  public static MembersInjector<SettingRunFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RunAPI> runAPIProvider) {
    return new SettingRunFragment_MembersInjector(viewModelFactoryProvider, runAPIProvider);
  }

  @Override
  public void injectMembers(SettingRunFragment instance) {
    // The factory is set before runAPI, the same base-first order the other injectors follow.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRunAPI(instance, runAPIProvider.get());
  }

  /**
   * A direct field write with no checks, so a null RunAPI is stored as given.
   */
  public static void injectRunAPI(SettingRunFragment instance, RunAPI runAPI) {
    instance.runAPI = runAPI;
  }
}
