/*
 * Makes SignUpLoginUseCase objects for Dagger from a single navigation provider. create wraps it,
 * and get asks it for a NavigationUseCase and builds a new use case from it through newInstance.
 */
package hk.norrezo.domain.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.navigation.NavigationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpLoginUseCase_Factory implements Factory<SignUpLoginUseCase> {
  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private SignUpLoginUseCase_Factory(Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public SignUpLoginUseCase get() {
    // Every call constructs a fresh use case; whether the NavigationUseCase is shared depends only
    // on its provider's binding.
    return newInstance(navigationUseCaseProvider.get());
  }

  public static SignUpLoginUseCase_Factory create(
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new SignUpLoginUseCase_Factory(navigationUseCaseProvider);
  }

  public static SignUpLoginUseCase newInstance(NavigationUseCase navigationUseCase) {
    return new SignUpLoginUseCase(navigationUseCase);
  }
}
