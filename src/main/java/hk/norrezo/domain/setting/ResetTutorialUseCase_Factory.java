/*
 * Builds ResetTutorialUseCase objects for Dagger from four SharedPreferences stores and a
 * PreferencesRepository. The four stores share one Java type and are told apart only by the
 * qualifier names listed on the class. For that reason they are kept in separate providers and
 * forwarded in a fixed order: app, therapy, run, video player, then the repository. Each get()
 * reads every provider afresh and builds a new use case.
 */
package hk.norrezo.domain.setting;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata({
    "hk.norrezo.core.model.AppConfig",
    "hk.norrezo.core.model.TherapyConfig",
    "hk.norrezo.core.model.RunConfig",
    "hk.norrezo.core.model.VideoPlayerConfig"
})
@DaggerGenerated
public final class ResetTutorialUseCase_Factory implements Factory<ResetTutorialUseCase> {
  // Each of the four SharedPreferences fields pairs with one qualifier in the list above, matched
  // by name. Only the repository provider has a distinct type.
  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<SharedPreferences> therapyConfigProvider;

  private final Provider<SharedPreferences> runConfigProvider;

  private final Provider<SharedPreferences> videoPlayerConfigProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private ResetTutorialUseCase_Factory(Provider<SharedPreferences> appConfigProvider,
      Provider<SharedPreferences> therapyConfigProvider,
      Provider<SharedPreferences> runConfigProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.therapyConfigProvider = therapyConfigProvider;
    this.runConfigProvider = runConfigProvider;
    this.videoPlayerConfigProvider = videoPlayerConfigProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetTutorialUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. Swapping
    // two of the preference arguments would still compile but hand the wrong store to the use
    // case.
    return newInstance(appConfigProvider.get(), therapyConfigProvider.get(), runConfigProvider.get(), videoPlayerConfigProvider.get(), repositoryProvider.get());
  }

  public static ResetTutorialUseCase_Factory create(
      Provider<SharedPreferences> appConfigProvider,
      Provider<SharedPreferences> therapyConfigProvider,
      Provider<SharedPreferences> runConfigProvider,
      Provider<SharedPreferences> videoPlayerConfigProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new ResetTutorialUseCase_Factory(appConfigProvider, therapyConfigProvider, runConfigProvider, videoPlayerConfigProvider, repositoryProvider);
  }

  public static ResetTutorialUseCase newInstance(SharedPreferences appConfig,
      SharedPreferences therapyConfig, SharedPreferences runConfig,
      SharedPreferences videoPlayerConfig, PreferencesRepository repository) {
    return new ResetTutorialUseCase(appConfig, therapyConfig, runConfig, videoPlayerConfig, repository);
  }
}
