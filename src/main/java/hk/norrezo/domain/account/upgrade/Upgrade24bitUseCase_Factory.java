/*
 * Supplies Upgrade24bitUseCase through a Dagger Factory. create stores three providers: an
 * application Context, a session manager and a NavControllerProvider. Each get() takes one value
 * from each and passes them to newInstance, which calls the constructor. newInstance is static, so
 * the use case can be built directly from ready-made dependencies.
 */
package hk.norrezo.domain.account.upgrade;

import android.content.Context;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class Upgrade24bitUseCase_Factory implements Factory<Upgrade24bitUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private Upgrade24bitUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  /**
   * Each call builds a new use case from the current values of the three providers.
   */
  @Override
  public Upgrade24bitUseCase get() {
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), navControllerProvider.get());
  }

  public static Upgrade24bitUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new Upgrade24bitUseCase_Factory(applicationContextProvider, sessionManagerProvider, navControllerProvider);
  }

  public static Upgrade24bitUseCase newInstance(Context applicationContext,
      SessionManager sessionManager, NavControllerProvider navControllerProvider) {
    return new Upgrade24bitUseCase(applicationContext, sessionManager, navControllerProvider);
  }
}
