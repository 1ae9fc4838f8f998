/*
 * Creates AutoDeleteViewModel instances from two providers: the application context and a
 * preferences repository. create wraps the providers, and each get reads both and builds a fresh
 * view model through newInstance.
 */
package hk.norrezo.ui.screen.download.autodelete;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

/**
 * The qualifier metadata marks the Context dependency as the application-context one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AutoDeleteViewModel_Factory implements Factory<AutoDeleteViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private AutoDeleteViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are read on every call and nothing is cached, so two calls return two distinct
   * view models.
   */
  @Override
  public AutoDeleteViewModel get() {
    return newInstance(applicationContextProvider.get(), repositoryProvider.get());
  }

  public static AutoDeleteViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new AutoDeleteViewModel_Factory(applicationContextProvider, repositoryProvider);
  }

  /**
   * Can be used without providers when both values are already at hand. The argument order follows
   * the constructor: context first, then repository.
   */
  public static AutoDeleteViewModel newInstance(Context applicationContext,
      PreferencesRepository repository) {
    return new AutoDeleteViewModel(applicationContext, repository);
  }
}
