/*
 * Builds DarkModeViewModel instances for injection from a single provider of the application
 * Context. create wraps the provider, and get resolves it on each request and passes the result to
 * newInstance, which calls the constructor.
 */
package hk.norrezo.feature.setting.darkmode;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier means the injected Context is the application's context rather
 * than one tied to a single screen.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DarkModeViewModel_Factory implements Factory<DarkModeViewModel> {
  private final Provider<Context> applicationContextProvider;

  public DarkModeViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DarkModeViewModel get() {
    // Each call creates a new DarkModeViewModel.
    return newInstance(applicationContextProvider.get());
  }

  public static DarkModeViewModel_Factory create(Provider<Context> applicationContextProvider) {
    return new DarkModeViewModel_Factory(applicationContextProvider);
  }

  public static DarkModeViewModel newInstance(Context applicationContext) {
    return new DarkModeViewModel(applicationContext);
  }
}
