/*
 * Builds AudioViewModel instances for dependency injection by holding one Provider per constructor
 * dependency and resolving none of them until an instance is requested. The injection graph calls
 * create once with the six providers, then calls get whenever a view model is needed. get pulls
 * each dependency from its provider and passes them to newInstance, which invokes the constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers.
 */
package hk.norrezo.feature.setting.audio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.SessionManagerProvider;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency carries the Hilt ApplicationContext
 * qualifier, so the graph supplies the application-wide context rather than an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get is called.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider;

  private final Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public AudioViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
      Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.navControllerProvider = navControllerProvider;
    this.wifiStreamingPreferencesManagerProvider = wifiStreamingPreferencesManagerProvider;
    this.mobileStreamingPreferencesManagerProvider = mobileStreamingPreferencesManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  /**
   * Each call builds a new AudioViewModel through newInstance. Java evaluates the arguments left
   * to right, so the providers are queried in constructor order, and a provider that throws stops
   * construction before the later ones are touched.
   */
  @Override
  public AudioViewModel get() {
    return newInstance(applicationContextProvider.get(), navControllerProvider.get(), wifiStreamingPreferencesManagerProvider.get(), mobileStreamingPreferencesManagerProvider.get(), sessionManagerProvider.get(), actionDispatcherProvider.get());
  }

  /**
   * Static entry point the graph uses to wire the factory; it only wraps the given providers and
   * calls none of them.
   */
  public static AudioViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<WifiStreamingPreferencesManager> wifiStreamingPreferencesManagerProvider,
      Provider<MobileStreamingPreferencesManager> mobileStreamingPreferencesManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new AudioViewModel_Factory(applicationContextProvider, navControllerProvider, wifiStreamingPreferencesManagerProvider, mobileStreamingPreferencesManagerProvider, sessionManagerProvider, actionDispatcherProvider);
  }

  /**
   * This is the one place that calls the AudioViewModel constructor, and get forwards its resolved
   * values here. A change to that constructor's parameters must be mirrored here, in get, in
   * create and in the provider fields.
   */
  public static AudioViewModel newInstance(Context applicationContext,
      NavControllerProvider navControllerProvider,
      WifiStreamingPreferencesManager wifiStreamingPreferencesManager,
      MobileStreamingPreferencesManager mobileStreamingPreferencesManager,
      SessionManagerProvider sessionManager, ActionDispatcher actionDispatcher) {
    return new AudioViewModel(applicationContext, navControllerProvider, wifiStreamingPreferencesManager, mobileStreamingPreferencesManager, sessionManager, actionDispatcher);
  }
}
