/*
 * Builds AboutViewModel instances for dependency injection from providers of an application
 * Context, a ClientInfo and a CustomTabsUseCase. create stores the three providers, and get draws
 * one value from each and passes them to newInstance, which calls the constructor in that order.
 */
package hk.norrezo.ui.screen.setting.about;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.domain.CustomTabsUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<CustomTabsUseCase> customTabsUseCaseProvider;

  /**
   * Private, so only create makes factories.
   */
  private AboutViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.customTabsUseCaseProvider = customTabsUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // Every call reads each provider anew; whether view models share the ClientInfo or the use
    // case depends on how those bindings are scoped.
    return newInstance(applicationContextProvider.get(), clientInfoProvider.get(), customTabsUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<CustomTabsUseCase> customTabsUseCaseProvider) {
    return new AboutViewModel_Factory(applicationContextProvider, clientInfoProvider, customTabsUseCaseProvider);
  }

  /**
   * Static entry for building the view model from dependencies already in hand, skipping the
   * providers.
   */
  public static AboutViewModel newInstance(Context applicationContext, ClientInfo clientInfo,
      CustomTabsUseCase customTabsUseCase) {
    return new AboutViewModel(applicationContext, clientInfo, customTabsUseCase);
  }
}
