/*
 * Builds DarkModeUseCase objects for Dagger from a single application Context provider. Each get()
 * asks the provider again and calls the constructor, so no instance is kept here.
 */
package hk.norrezo.domain.setting;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DarkModeUseCase_Factory implements Factory<DarkModeUseCase> {
  private final Provider<Context> applicationContextProvider;

  private DarkModeUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DarkModeUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static DarkModeUseCase_Factory create(Provider<Context> applicationContextProvider) {
    return new DarkModeUseCase_Factory(applicationContextProvider);
  }

  /**
   * This static path is for a caller that already holds the Context and skips the provider. get()
   * routes through it too, so the constructor call lives in one place.
   */
  public static DarkModeUseCase newInstance(Context applicationContext) {
    return new DarkModeUseCase(applicationContext);
  }
}
