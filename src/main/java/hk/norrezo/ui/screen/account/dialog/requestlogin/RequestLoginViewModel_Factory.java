/*
 * Builds RequestLoginViewModel objects from two sources, one for NavControllerProvider and one for
 * SignUpLoginUseCase. Both providers stay unresolved in fields and are only asked for values when
 * get runs. get then passes the two values to newInstance in the order the view-model constructor
 * takes them. The empty QualifierMetadata means neither dependency is looked up under a qualifier.
 */
package hk.norrezo.ui.screen.account.dialog.requestlogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.domain.account.SignUpLoginUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestLoginViewModel_Factory implements Factory<RequestLoginViewModel> {
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider;

  public RequestLoginViewModel_Factory(Provider<NavControllerProvider> navControllerProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider) {
    this.navControllerProvider = navControllerProvider;
    this.signUpLoginUseCaseProvider = signUpLoginUseCaseProvider;
  }

  @Override
  public RequestLoginViewModel get() {
    // Navigation comes first, then the use case; the two types differ, so swapping them fails to
    // compile rather than wiring the wrong object.
    return newInstance(navControllerProvider.get(), signUpLoginUseCaseProvider.get());
  }

  public static RequestLoginViewModel_Factory create(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SignUpLoginUseCase> signUpLoginUseCaseProvider) {
    return new RequestLoginViewModel_Factory(navControllerProvider, signUpLoginUseCaseProvider);
  }

  /**
   * Builds the view model straight from objects the caller already holds, with no providers
   * involved.
   */
  public static RequestLoginViewModel newInstance(NavControllerProvider navControllerProvider,
      SignUpLoginUseCase signUpLoginUseCase) {
    return new RequestLoginViewModel(navControllerProvider, signUpLoginUseCase);
  }
}
