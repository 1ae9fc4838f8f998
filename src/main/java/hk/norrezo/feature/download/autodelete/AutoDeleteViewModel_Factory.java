/*
 * Builds AutoDeleteViewModel instances for Dagger from three providers: the application context,
 * the preferences repository and the navigation controller provider. The constructor only stores
 * the providers. get pulls one value from each at call time and passes them to newInstance, which
 * calls the view model constructor. create is the static entry a component uses to obtain the
 * factory.
 */
package hk.norrezo.feature.download.autodelete;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.preferences.PreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoDeleteViewModel_Factory implements Factory<AutoDeleteViewModel> {
  // Providers are held rather than values, so each get call asks every provider anew; the Context
  // comes from the ApplicationContext binding named in the qualifier metadata above.
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public AutoDeleteViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public AutoDeleteViewModel get() {
    // Each call constructs a new AutoDeleteViewModel; whether its three dependencies are shared
    // between calls depends on how each provider is bound.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get(), navControllerProvider.get());
  }

  public static AutoDeleteViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new AutoDeleteViewModel_Factory(applicationContextProvider, repositoryProvider, navControllerProvider);
  }

  // Lets a caller that already holds the three values build the view model without providers.
  public static AutoDeleteViewModel newInstance(Context applicationContext,
      PreferencesRepository repository, NavControllerProvider navControllerProvider) {
    return new AutoDeleteViewModel(applicationContext, repository, navControllerProvider);
  }
}
