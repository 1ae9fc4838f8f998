/*
 * Builds VideoViewModel instances for Dagger from three providers: the application context, a
 * PreferencesRepository and a NavControllerProvider. get() takes one value from each and forwards
 * them to newInstance, which calls the constructor. create() wraps the providers for a generated
 * component, and newInstance can be called directly with ready values.
 */
package hk.norrezo.feature.setting.video;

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
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  // Qualified with ApplicationContext, as listed in @QualifierMetadata, so it resolves to the
  // application-wide Context rather than an Activity.
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public VideoViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public VideoViewModel get() {
    // Each call builds a separate view model from fresh provider reads, passed in the order the
    // constructor expects.
    return newInstance(applicationContextProvider.get(), preferencesRepositoryProvider.get(), navControllerProvider.get());
  }

  public static VideoViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new VideoViewModel_Factory(applicationContextProvider, preferencesRepositoryProvider, navControllerProvider);
  }

  public static VideoViewModel newInstance(Context applicationContext,
      PreferencesRepository preferencesRepository, NavControllerProvider navController) {
    return new VideoViewModel(applicationContext, preferencesRepository, navController);
  }
}
