/*
 * Builds a ReSubscriptionViewModel from two providers. The static create method stores the
 * providers, and each get call asks each provider for a value and passes both values to
 * newInstance, which calls the constructor directly. Whether repeated get calls share dependencies
 * is decided by how those providers are scoped.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.domain.account.ReSubscriptionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReSubscriptionViewModel_Factory implements Factory<ReSubscriptionViewModel> {
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ReSubscriptionUseCase> reSubscriptionUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create, which is what the generated
   * graph calls.
   */
  private ReSubscriptionViewModel_Factory(Provider<NavControllerProvider> navControllerProvider,
      Provider<ReSubscriptionUseCase> reSubscriptionUseCaseProvider) {
    this.navControllerProvider = navControllerProvider;
    this.reSubscriptionUseCaseProvider = reSubscriptionUseCaseProvider;
  }

  @Override
  public ReSubscriptionViewModel get() {
    // The navigation provider comes first and the resubscription use case second, matching the
    // order of the constructor parameters.
    return newInstance(navControllerProvider.get(), reSubscriptionUseCaseProvider.get());
  }

  public static ReSubscriptionViewModel_Factory create(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ReSubscriptionUseCase> reSubscriptionUseCaseProvider) {
    return new ReSubscriptionViewModel_Factory(navControllerProvider, reSubscriptionUseCaseProvider);
  }

  /**
   * This builds the view model directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static ReSubscriptionViewModel newInstance(NavControllerProvider navControllerProvider,
      ReSubscriptionUseCase reSubscriptionUseCase) {
    return new ReSubscriptionViewModel(navControllerProvider, reSubscriptionUseCase);
  }
}
