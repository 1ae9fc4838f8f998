/*
 * Builds GoToRootUseCase from a NavControllerProvider and two guard use cases,
 * RequireOnlineUseCase and RequireMemberUseCase. create() keeps one provider per input. get()
 * resolves them in constructor order and passes the results to newInstance(), which invokes the
 * constructor. NavigationUseCase_Factory in this package takes the same three types, but with the
 * member guard before the online guard. Because each argument has a distinct type, placing one in
 * the wrong position fails to compile rather than passing the wrong object at run time.
 */
package hk.norrezo.domain.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.domain.RequireMemberUseCase;
import hk.norrezo.domain.RequireOnlineUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GoToRootUseCase_Factory implements Factory<GoToRootUseCase> {
  // The field is a Dagger Provider of a NavControllerProvider. Calling get() on it yields the
  // NavControllerProvider that the use case stores.
  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private GoToRootUseCase_Factory(Provider<NavControllerProvider> navControllerProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider) {
    this.navControllerProvider = navControllerProvider;
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
  }

  @Override
  public GoToRootUseCase get() {
    // The navigation source is resolved first, then the online guard, then the member guard. Each
    // call creates a new GoToRootUseCase.
    return newInstance(navControllerProvider.get(), requireOnlineUseCaseProvider.get(), requireMemberUseCaseProvider.get());
  }

  public static GoToRootUseCase_Factory create(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider) {
    return new GoToRootUseCase_Factory(navControllerProvider, requireOnlineUseCaseProvider, requireMemberUseCaseProvider);
  }

  public static GoToRootUseCase newInstance(NavControllerProvider navControllerProvider,
      RequireOnlineUseCase requireOnlineUseCase, RequireMemberUseCase requireMemberUseCase) {
    return new GoToRootUseCase(navControllerProvider, requireOnlineUseCase, requireMemberUseCase);
  }
}
