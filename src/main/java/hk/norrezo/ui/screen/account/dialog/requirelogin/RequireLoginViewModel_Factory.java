/*
 * Builds a RequireLoginViewModel from two providers. The static create method stores the
 * providers, and each get call pulls one value from each provider and hands them to newInstance,
 * which calls the constructor. Whether get returns objects that share dependencies depends on how
 * those providers are scoped, not on this class.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.domain.account.SignUpLoginUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequireLoginViewModel_Factory implements Factory<RequireLoginViewModel> {
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider;

  /**
   * The constructor is private, so the dependency graph gets instances only through create.
   */
  private RequireLoginViewModel_Factory(Provider<NavControllerProvider> navControllerProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider) {
    this.navControllerProvider = navControllerProvider;
    this.signUpLoginUseCaseProvider = signUpLoginUseCaseProvider;
  }

  @Override
  public RequireLoginViewModel get() {
    // The navigation provider comes first and the sign-up/login use case second, matching the
    // order of the constructor parameters.
    return newInstance(navControllerProvider.get(), signUpLoginUseCaseProvider.get());
  }

  public static RequireLoginViewModel_Factory create(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider) {
    return new RequireLoginViewModel_Factory(navControllerProvider, signUpLoginUseCaseProvider);
  }

  /**
   * This skips the providers entirely and lets callers build the view model from dependencies they
   * have already resolved.
   */
  public static RequireLoginViewModel newInstance(NavControllerProvider navControllerProvider,
      SignUpLoginUseCase signUpLoginUseCase) {
    return new RequireLoginViewModel(navControllerProvider, signUpLoginUseCase);
  }
}
