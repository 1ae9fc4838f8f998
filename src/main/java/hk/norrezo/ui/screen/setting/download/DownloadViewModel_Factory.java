/*
 * Builds DownloadViewModel instances for Hilt from four providers: the application Context,
 * DownloadPreferencesManager, SessionManagerProvider and Upgrade24bitUseCase. create() stores the
 * providers. get() reads each provider once per call, in constructor order, and hands the values
 * to newInstance, which calls the DownloadViewModel constructor. Nothing is cached here, so each
 * get() builds a fresh view model.
 */
package hk.norrezo.ui.screen.setting.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.domain.account.upgrade.Upgrade24bitUseCase;
import hk.norrezo.feature.setting.DownloadPreferencesManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider;

  // This field is a provider of SessionManagerProvider objects, not the session manager itself;
  // get() unwraps it once per view model.
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider;

  private DownloadViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.downloadPreferencesManagerProvider = downloadPreferencesManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.upgrade24bitUseCaseProvider = upgrade24bitUseCaseProvider;
  }

  @Override
  public DownloadViewModel get() {
    // The provider calls run left to right, so if an earlier provider throws, the later ones are
    // never queried and no view model is created.
    return newInstance(applicationContextProvider.get(), downloadPreferencesManagerProvider.get(), sessionManagerProvider.get(), upgrade24bitUseCaseProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DownloadPreferencesManager> downloadPreferencesManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<Upgrade24bitUseCase> upgrade24bitUseCaseProvider) {
    return new DownloadViewModel_Factory(applicationContextProvider, downloadPreferencesManagerProvider, sessionManagerProvider, upgrade24bitUseCaseProvider);
  }

  // Static entry point that skips the providers, so code already holding the four dependencies can
  // build the view model directly; the argument order must match the constructor.
  public static DownloadViewModel newInstance(Context applicationContext,
      DownloadPreferencesManager downloadPreferencesManager,
      SessionManagerProvider sessionManagerProvider, Upgrade24bitUseCase upgrade24bitUseCase) {
    return new DownloadViewModel(applicationContext, downloadPreferencesManager, sessionManagerProvider, upgrade24bitUseCase);
  }
}
