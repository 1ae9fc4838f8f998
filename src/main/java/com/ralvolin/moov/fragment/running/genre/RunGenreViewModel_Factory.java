/*
 * Builds RunGenreViewModel objects from a SharedPreferences, an ActionDispatcher, a RunRepository
 * and a NavControllerProvider. create stores the four Providers. Each get() reads one value from
 * each of them in parameter order and passes the values to newInstance, which calls the
 * constructor. Nothing is cached, so each get() makes a new ViewModel.
 */
package com.ralvolin.moov.fragment.running.genre;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.run.RunRepository;

import javax.inject.Provider;

/**
 * The single qualifier name means the SharedPreferences injected here is the one bound under
 * RunConfig, not an unqualified SharedPreferences binding.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.model.RunConfig")
@DaggerGenerated
public final class RunGenreViewModel_Factory implements Factory<RunGenreViewModel> {
  private final Provider<SharedPreferences> runConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<RunRepository> repositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public RunGenreViewModel_Factory(Provider<SharedPreferences> runConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RunRepository> repositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    // Stored without null checks. A missing Provider surfaces only as a NullPointerException on
    // the first get().
    this.runConfigProvider = runConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public RunGenreViewModel get() {
    // If any Provider throws, construction stops before the ViewModel exists and nothing is
    // returned.
    return newInstance(runConfigProvider.get(), actionDispatcherProvider.get(), repositoryProvider.get(), navControllerProvider.get());
  }

  public static RunGenreViewModel_Factory create(Provider<SharedPreferences> runConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RunRepository> repositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new RunGenreViewModel_Factory(runConfigProvider, actionDispatcherProvider, repositoryProvider, navControllerProvider);
  }

  /**
   * Lets a caller holding ready values build the ViewModel directly, bypassing the Providers.
   */
  public static RunGenreViewModel newInstance(SharedPreferences runConfig,
      ActionDispatcher actionDispatcher, RunRepository repository,
      NavControllerProvider navControllerProvider) {
    return new RunGenreViewModel(runConfig, actionDispatcher, repository, navControllerProvider);
  }
}
