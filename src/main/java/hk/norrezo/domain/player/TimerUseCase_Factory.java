/*
 * Dagger factory that builds TimerUseCase from a Context provider. The QualifierMetadata names
 * Hilt's ApplicationContext qualifier, so the injected Context is the application-level one. Each
 * get reads the provider and passes the context to newInstance.
 */
package hk.norrezo.domain.player;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TimerUseCase_Factory implements Factory<TimerUseCase> {
  private final Provider<Context> applicationContextProvider;

  private TimerUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TimerUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static TimerUseCase_Factory create(Provider<Context> applicationContextProvider) {
    return new TimerUseCase_Factory(applicationContextProvider);
  }

  /**
   * Can be called directly with any Context, which skips the qualifier.
   */
  public static TimerUseCase newInstance(Context applicationContext) {
    return new TimerUseCase(applicationContext);
  }
}
