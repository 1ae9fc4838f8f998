/*
 * Builds VideoViewModel instances for dependency injection from five providers, one per
 * constructor argument. get() reads every provider once and hands the values to newInstance, which
 * runs the constructor, so each call yields a new view model. create() and the public constructor
 * only store the providers. The class-level qualifier metadata records that the Context argument
 * is the application-context binding and not an arbitrary Context.
 */
package hk.norrezo.feature.collection.video.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.collection.VideoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  /**
   * Resolved through the ApplicationContext qualifier, so the view model receives the
   * application-wide Context rather than an activity's.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public VideoViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public VideoViewModel get() {
    // The arguments are evaluated left to right, so the providers are queried in constructor
    // order. An exception from any of them stops construction before the later providers run.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), videoRepositoryProvider.get(), offlineModeProvider.get(), navControllerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static VideoViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new VideoViewModel_Factory(applicationContextProvider, actionDispatcherProvider, videoRepositoryProvider, offlineModeProvider, navControllerProvider);
  }

  public static VideoViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, VideoRepository videoRepository,
      INetworkManager offlineMode, NavControllerProvider navController) {
    return new VideoViewModel(applicationContext, actionDispatcher, videoRepository, offlineMode, navController);
  }
}
