/*
 * Builds RunningViewModel instances for Dagger from three providers: the application context, the
 * SharedPreferences qualified as RunConfig, and a CustomTabsUseCase. create wraps the providers,
 * and get reads each one on every call and forwards the values to newInstance, which calls the
 * constructor directly.
 */
package hk.norrezo.ui.screen.setting.running.main;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.CustomTabsUseCase;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.RunConfig"
})
@DaggerGenerated
public final class RunningViewModel_Factory implements Factory<RunningViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> runConfigProvider;

  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  // Private; outside code obtains the factory through create.
  private RunningViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> runConfigProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.runConfigProvider = runConfigProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
  }

  @Override
  public RunningViewModel get() {
    // Each call yields a new view model; the provider order matches the constructor's parameters.
    return newInstance(applicationContextProvider.get(), runConfigProvider.get(), customTabsUseCaseProvider.get());
  }

  public static RunningViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<SharedPreferences> runConfigProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    return new RunningViewModel_Factory(applicationContextProvider, runConfigProvider, customTabsUseCaseProvider);
  }

  // Lets callers that already hold the three dependencies build the view model without going
  // through providers.
  public static RunningViewModel newInstance(Context app, SharedPreferences runConfig,
      CustomTabsUseCase customTabsUseCase) {
    return new RunningViewModel(app, runConfig, customTabsUseCase);
  }
}
