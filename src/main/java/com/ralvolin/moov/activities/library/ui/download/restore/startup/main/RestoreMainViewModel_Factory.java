/*
 * Creates RestoreMainViewModel from an ActionDispatcher provider and a RestoreDownloadRepository
 * provider. Each get() calls both providers and passes the values to newInstance(). No qualifiers
 * are involved, so both dependencies are resolved by type.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.main;

import com.ralvolin.moov.activities.library.ui.download.restore.source.RestoreDownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RestoreMainViewModel_Factory implements Factory<RestoreMainViewModel> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  public RestoreMainViewModel_Factory(Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
  }

  @Override
  public RestoreMainViewModel get() {
    // The dispatcher is fetched before the repository. Each get() constructs a fresh view model
    // rather than reusing an earlier one.
    return newInstance(actionDispatcherProvider.get(), restoreDownloadRepositoryProvider.get());
  }

  public static RestoreMainViewModel_Factory create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider) {
    return new RestoreMainViewModel_Factory(actionDispatcherProvider, restoreDownloadRepositoryProvider);
  }

  /**
   * Usable without Dagger when both dependencies are already at hand.
   */
  public static RestoreMainViewModel newInstance(ActionDispatcher actionDispatcher,
      RestoreDownloadRepository restoreDownloadRepository) {
    return new RestoreMainViewModel(actionDispatcher, restoreDownloadRepository);
  }
}
