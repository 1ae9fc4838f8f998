/*
 * Dagger factory that builds RequireMemberUseCase from a SessionManager, a NavControllerProvider
 * and an UpgradeDialogUseCase. create stores one provider for each; get asks all three providers
 * and passes their values to newInstance, which always calls the constructor, so every get yields
 * a new use case. No qualifiers apply, so any plain binding of these types is used.
 */
package hk.norrezo.domain;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequireMemberUseCase_Factory implements Factory<RequireMemberUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * A Provider of a NavControllerProvider, so get hands the use case the NavControllerProvider
   * object itself, not a NavController.
   */
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<UpgradeDialogUseCase> upgradeDialogUseCaseProvider;

  private RequireMemberUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<UpgradeDialogUseCase> upgradeDialogUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.upgradeDialogUseCaseProvider = upgradeDialogUseCaseProvider;
  }

  @Override
  public RequireMemberUseCase get() {
    // All three providers are queried on every get, in constructor order, and their results go
    // straight to the constructor.
    return newInstance(sessionManagerProvider.get(), navControllerProvider.get(), upgradeDialogUseCaseProvider.get());
  }

  public static RequireMemberUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<UpgradeDialogUseCase> upgradeDialogUseCaseProvider) {
    return new RequireMemberUseCase_Factory(sessionManagerProvider, navControllerProvider, upgradeDialogUseCaseProvider);
  }

  /**
   * Builds the use case from values the caller already holds, with no providers involved.
   */
  public static RequireMemberUseCase newInstance(SessionManager sessionManager,
      NavControllerProvider navControllerProvider, UpgradeDialogUseCase upgradeDialogUseCase) {
    return new RequireMemberUseCase(sessionManager, navControllerProvider, upgradeDialogUseCase);
  }
}
