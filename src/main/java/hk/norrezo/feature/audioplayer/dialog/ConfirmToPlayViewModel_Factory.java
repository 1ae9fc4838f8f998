/*
 * Builds ConfirmToPlayViewModel instances for dependency injection from three providers. Each get
 * call pulls one value from every provider, in constructor order, and passes them to newInstance,
 * which calls the constructor directly. create is the static entry point that wires providers into
 * a new factory. Callers that already hold the three values can use newInstance and skip the
 * providers.
 */
package hk.norrezo.feature.audioplayer.dialog;

import android.content.Context;

import com.ralvolin.moov.audio.utils.ExternalControlSettingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConfirmToPlayViewModel_Factory implements Factory<ConfirmToPlayViewModel> {
  /**
   * Carries the application-context qualifier listed in the annotation above, so the view model
   * receives the application context rather than an activity's.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ExternalControlSettingManager> externalControlSettingManagerProvider;

  public ConfirmToPlayViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.navControllerProvider = navControllerProvider;
    this.externalControlSettingManagerProvider = externalControlSettingManagerProvider;
  }

  @Override
  public ConfirmToPlayViewModel get() {
    // Providers are read on every call, so whether the three dependencies are shared between view
    // models depends on each binding's scope, not on this factory.
    return newInstance(applicationContextProvider.get(), navControllerProvider.get(), externalControlSettingManagerProvider.get());
  }

  public static ConfirmToPlayViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    return new ConfirmToPlayViewModel_Factory(applicationContextProvider, navControllerProvider, externalControlSettingManagerProvider);
  }

  public static ConfirmToPlayViewModel newInstance(Context applicationContext,
      NavControllerProvider navControllerProvider,
      ExternalControlSettingManager externalControlSettingManager) {
    return new ConfirmToPlayViewModel(applicationContext, navControllerProvider, externalControlSettingManager);
  }
}
