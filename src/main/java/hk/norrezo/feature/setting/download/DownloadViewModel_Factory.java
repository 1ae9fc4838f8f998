/*
 * Supplies DownloadViewModel instances to Dagger from four providers: navigation controller
 * access, download preferences, session manager access and an action dispatcher. create wraps the
 * providers once. Each get resolves all four in constructor order and hands them to newInstance,
 * which calls the constructor directly. Nothing is cached, so every get builds a fresh view model
 * and asks each provider again. Whether those dependencies are shared between view models depends
 * only on what the providers return.
 */
package hk.norrezo.feature.setting.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<NavControllerProvider> navControllerProvider;

  /**
   * A provider of the manager rather than the manager itself, so each view model built by get
   * receives whatever instance this provider returns at that moment.
   */
  private final Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public DownloadViewModel_Factory(Provider<NavControllerProvider> navControllerProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.navControllerProvider = navControllerProvider;
    this.downloadPreferencesManagerProvider = downloadPreferencesManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public DownloadViewModel get() {
    // The providers are called left to right, matching the constructor's parameters. If one
    // throws, the later ones are never called, the exception leaves get, and no view model is
    // built.
    return newInstance(navControllerProvider.get(), downloadPreferencesManagerProvider.get(), sessionManagerProvider.get(), actionDispatcherProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new DownloadViewModel_Factory(navControllerProvider, downloadPreferencesManagerProvider, sessionManagerProvider, actionDispatcherProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the DownloadViewModel constructor, so
   * get and any direct caller construct the view model identically.
   */
  public static DownloadViewModel newInstance(NavControllerProvider navControllerProvider,
      DownloadPreferencesManager downloadPreferencesManager,
      SessionManagerProvider sessionManagerProvider, ActionDispatcher actionDispatcher) {
    return new DownloadViewModel(navControllerProvider, downloadPreferencesManager, sessionManagerProvider, actionDispatcher);
  }
}
