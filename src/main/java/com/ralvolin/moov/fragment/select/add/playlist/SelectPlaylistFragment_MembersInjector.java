/*
 * Fills a SelectPlaylistFragment's injected fields. injectMembers first sets the view-model
 * factory through IFragment_MembersInjector, then assigns the cloud sync manager from its
 * provider. Each call to injectMembers asks both providers for a value, so whether the fragment
 * shares those objects with others depends on how the providers were bound.
 */
package com.ralvolin.moov.fragment.select.add.playlist;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPlaylistFragment_MembersInjector implements MembersInjector<SelectPlaylistFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CloudSyncManager> cloudSyncProvider;

  public SelectPlaylistFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CloudSyncManager> cloudSyncProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cloudSyncProvider = cloudSyncProvider;
  }

  public static MembersInjector<SelectPlaylistFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CloudSyncManager> cloudSyncProvider) {
    return new SelectPlaylistFragment_MembersInjector(viewModelFactoryProvider, cloudSyncProvider);
  }

  @Override
  public void injectMembers(SelectPlaylistFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the shared fragment field is set. The static injectCloudSync writes the field
    // directly, so it can also be called without an injector instance.
    injectCloudSync(instance, cloudSyncProvider.get());
  }

  public static void injectCloudSync(SelectPlaylistFragment instance, CloudSyncManager cloudSync) {
    instance.cloudSync = cloudSync;
  }
}
