/*
 * Supplies UpgradeDialogUseCase through a Dagger Factory. create stores a session provider and a
 * NavControllerProvider provider. Each get() takes one value from each and passes them to
 * newInstance, which calls the constructor. newInstance can also be called directly when both
 * dependencies are already at hand.
 */
package hk.norrezo.domain.account.upgrade;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeDialogUseCase_Factory implements Factory<UpgradeDialogUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private UpgradeDialogUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  /**
   * Each call builds a new use case. Whether the dependencies are shared depends on the providers.
   */
  @Override
  public UpgradeDialogUseCase get() {
    return newInstance(sessionManagerProvider.get(), navControllerProvider.get());
  }

  public static UpgradeDialogUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new UpgradeDialogUseCase_Factory(sessionManagerProvider, navControllerProvider);
  }

  public static UpgradeDialogUseCase newInstance(SessionManager sessionManager,
      NavControllerProvider navControllerProvider) {
    return new UpgradeDialogUseCase(sessionManager, navControllerProvider);
  }
}
