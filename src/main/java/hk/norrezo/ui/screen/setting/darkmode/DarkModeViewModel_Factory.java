/*
 * Builds DarkModeViewModel instances for Dagger. The static create method wraps providers for an
 * application Context and a DarkModeUseCase, and each get call resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package hk.norrezo.ui.screen.setting.darkmode;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.setting.DarkModeUseCase;

/**
 * The qualifier metadata records that the Context dependency uses Hilt's ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DarkModeViewModel_Factory implements Factory<DarkModeViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DarkModeUseCase> darkModeUseCaseProvider;

  private DarkModeViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DarkModeUseCase> darkModeUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.darkModeUseCaseProvider = darkModeUseCaseProvider;
  }

  @Override
  public DarkModeViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever instances
    // their scoping yields at that moment.
    return newInstance(applicationContextProvider.get(), darkModeUseCaseProvider.get());
  }

  public static DarkModeViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<DarkModeUseCase> darkModeUseCaseProvider) {
    return new DarkModeViewModel_Factory(applicationContextProvider, darkModeUseCaseProvider);
  }

  public static DarkModeViewModel newInstance(Context applicationContext,
      DarkModeUseCase darkModeUseCase) {
    return new DarkModeViewModel(applicationContext, darkModeUseCase);
  }
}
