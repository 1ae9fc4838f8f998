/*
 * Builds ConfirmToPlayViewModel instances for Dagger and Hilt. create() stores three providers.
 * Each get() then reads a fresh application Context, NavControllerProvider and
 * ExternalControlSettingManager from those providers and passes them to newInstance, which calls
 * the view model constructor in that argument order. The factory holds no other state, so every
 * get() yields a separate view model.
 */
package hk.norrezo.ui.screen.player.audio.dialog;

import android.content.Context;

import com.ralvolin.moov.audio.utils.ExternalControlSettingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConfirmToPlayViewModel_Factory implements Factory<ConfirmToPlayViewModel> {
  /**
   * Supplies the Context tagged by the ApplicationContext qualifier named on the class annotation.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ExternalControlSettingManager> externalControlSettingManagerProvider;

  private ConfirmToPlayViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.navControllerProvider = navControllerProvider;
    this.externalControlSettingManagerProvider = externalControlSettingManagerProvider;
  }

  @Override
  public ConfirmToPlayViewModel get() {
    // The providers are read here at each call rather than at construction, so dependencies
    // resolve only when a view model is requested.
    return newInstance(applicationContextProvider.get(), navControllerProvider.get(), externalControlSettingManagerProvider.get());
  }

  public static ConfirmToPlayViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ExternalControlSettingManager> externalControlSettingManagerProvider) {
    return new ConfirmToPlayViewModel_Factory(applicationContextProvider, navControllerProvider, externalControlSettingManagerProvider);
  }

  /**
   * Builds the view model directly from ready-made dependencies, with no providers involved.
   */
  public static ConfirmToPlayViewModel newInstance(Context applicationContext,
      NavControllerProvider navControllerProvider,
      ExternalControlSettingManager externalControlSettingManager) {
    return new ConfirmToPlayViewModel(applicationContext, navControllerProvider, externalControlSettingManager);
  }
}
