/*
 * Dagger factory that builds SwitchOfflineModeUseCase from seven dependencies: an application
 * Context, a SharedPreferences qualified as AppConfig, a NetworkManager, a MoovAccountManager, a
 * RequireMemberUseCase, a GoToRootUseCase and a NavigationUseCase. create stores one provider for
 * each; get reads all seven in constructor order and passes the values to newInstance, which
 * always calls the constructor. Each get therefore builds a new SwitchOfflineModeUseCase, while
 * what each dependency is depends on its own provider.
 */
package hk.norrezo.domain;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.navigation.GoToRootUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;
import hk.norrezo.feature.account.MoovAccountManager;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class SwitchOfflineModeUseCase_Factory implements Factory<SwitchOfflineModeUseCase> {
  private final Provider<Context> applicationContextProvider;

  // Typed only as SharedPreferences; the AppConfig qualifier listed on the class is what separates
  // this binding from other SharedPreferences bindings.
  private final Provider<SharedPreferences> appConfigProvider;

  // The concrete NetworkManager class, the same type RequireOnlineUseCase_Factory asks for.
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MoovAccountManager> moovAccountManagerProvider;

  // Supplies another use case; if it comes from RequireMemberUseCase_Factory, each get on that
  // factory calls the RequireMemberUseCase constructor.
  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private final Provider<GoToRootUseCase> goToRootUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private SwitchOfflineModeUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MoovAccountManager> moovAccountManagerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.moovAccountManagerProvider = moovAccountManagerProvider;
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
    this.goToRootUseCaseProvider = goToRootUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public SwitchOfflineModeUseCase get() {
    // All seven providers are queried on every get, left to right, so any provider that creates
    // objects is called once per get.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), networkManagerProvider.get(), moovAccountManagerProvider.get(), requireMemberUseCaseProvider.get(), goToRootUseCaseProvider.get(), navigationUseCaseProvider.get());
  }

  public static SwitchOfflineModeUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MoovAccountManager> moovAccountManagerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<GoToRootUseCase> goToRootUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new SwitchOfflineModeUseCase_Factory(applicationContextProvider, appConfigProvider, networkManagerProvider, moovAccountManagerProvider, requireMemberUseCaseProvider, goToRootUseCaseProvider, navigationUseCaseProvider);
  }

  // Builds the use case from seven values the caller already holds, in the same order get uses;
  // the first two are the application Context and the AppConfig preferences.
  public static SwitchOfflineModeUseCase newInstance(Context applicationContext,
      SharedPreferences appConfig, NetworkManager networkManager,
      MoovAccountManager moovAccountManager, RequireMemberUseCase requireMemberUseCase,
      GoToRootUseCase goToRootUseCase, NavigationUseCase navigationUseCase) {
    return new SwitchOfflineModeUseCase(applicationContext, appConfig, networkManager, moovAccountManager, requireMemberUseCase, goToRootUseCase, navigationUseCase);
  }
}
