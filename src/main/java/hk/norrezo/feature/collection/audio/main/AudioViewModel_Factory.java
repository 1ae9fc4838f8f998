/*
 * Builds AudioViewModel instances for dependency injection from seven providers: the application
 * context, action dispatcher, audio repository, network manager, navigation controller, navigation
 * argument repository and work manager provider. create returns a factory that holds the
 * providers. Each get call resolves all seven and forwards them to newInstance, which calls the
 * constructor in the same order. The factory caches nothing, so every get returns a new view
 * model, while the lifetimes of its dependencies come from the providers' own scopes.
 */
package hk.norrezo.feature.collection.audio.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.AudioRepository;
import hk.norrezo.core.data.navigation.NavArgsRepository;

import javax.inject.Provider;

/**
 * The qualifier listed is Hilt's ApplicationContext, which marks the Context dependency as the one
 * bound under that qualifier, the application-wide context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  /**
   * The field and the matching parameter are named offlineMode but hold an INetworkManager, which
   * is passed as the fourth constructor argument.
   */
  private final Provider<INetworkManager> offlineModeProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<NavArgsRepository> navArgsRepositoryProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  public AudioViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.navControllerProvider = navControllerProvider;
    this.navArgsRepositoryProvider = navArgsRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AudioViewModel get() {
    // Arguments are evaluated left to right, so the seven providers are queried in parameter
    // order, starting with the context and ending with the work manager provider.
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), audioRepositoryProvider.get(), offlineModeProvider.get(), navControllerProvider.get(), navArgsRepositoryProvider.get(), workManagerProvider.get());
  }

  public static AudioViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<INetworkManager> offlineModeProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<NavArgsRepository> navArgsRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new AudioViewModel_Factory(applicationContextProvider, actionDispatcherProvider, audioRepositoryProvider, offlineModeProvider, navControllerProvider, navArgsRepositoryProvider, workManagerProvider);
  }

  /**
   * Allows construction from dependencies that are already resolved, so code holding concrete
   * objects can build the view model without going through providers.
   */
  public static AudioViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, AudioRepository audioRepository,
      INetworkManager offlineMode, NavControllerProvider navController,
      NavArgsRepository navArgsRepository, WorkManagerProvider workManagerProvider) {
    return new AudioViewModel(applicationContext, actionDispatcher, audioRepository, offlineMode, navController, navArgsRepository, workManagerProvider);
  }
}
