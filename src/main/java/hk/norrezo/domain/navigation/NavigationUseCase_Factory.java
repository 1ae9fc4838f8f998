/*
 * Assembles NavigationUseCase, the widest object in this package, from nine dependencies. These
 * are a NavControllerProvider; three guard use cases (member, online and network); and five
 * destination use cases (web profile, share playlist, card, pager menu and therapy). create()
 * takes one provider per dependency. get() resolves all nine in constructor order and passes them
 * to newInstance(), which calls the constructor. Several inputs have their own factories in this
 * package: the card, pager-menu and therapy factories are shared singletons with no dependencies,
 * while the web-profile factory pulls in five more inputs. SplashAdsUseCase_Factory in the general
 * package depends on the result of this factory.
 */
package hk.norrezo.domain.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.domain.RequireMemberUseCase;
import hk.norrezo.domain.RequireNetworkUseCase;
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
public final class NavigationUseCase_Factory implements Factory<NavigationUseCase> {
  // Despite the name, this holds a Dagger Provider wrapping a NavControllerProvider. Calling get()
  // once unwraps it to the object the use case needs.
  private final Provider<NavControllerProvider> navControllerProvider;

  // The three guard providers are stored in member, online, network order, which matches their
  // position in the NavigationUseCase constructor. GoToRootUseCase_Factory lists online before
  // member.
  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  private final Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider;

  // Resolving this provider can build a GoToWebProfileUseCase, which in turn needs a
  // GoToTimableUseCase, so it is the deepest lookup among these fields.
  private final Provider<GoToWebProfileUseCase> goToWebProfileUseCaseProvider;

  private final Provider<GoToSharePlaylistUseCase> goToSharePlaylistUseCaseProvider;

  // The card, pager-menu and therapy use cases take no arguments. Their factories return a single
  // shared factory from create(), but each get() still creates a new use case.
  private final Provider<GoToCardUseCase> goToCardUseCaseProvider;

  private final Provider<GoToPagerMenuUseCase> goToPagerMenuUseCaseProvider;

  private final Provider<GoToTherapyUseCase> goToTherapyUseCaseProvider;

  private NavigationUseCase_Factory(Provider<NavControllerProvider> navControllerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider,
      Provider<GoToWebProfileUseCase> goToWebProfileUseCaseProvider,
      Provider<GoToSharePlaylistUseCase> goToSharePlaylistUseCaseProvider,
      Provider<GoToCardUseCase> goToCardUseCaseProvider,
      Provider<GoToPagerMenuUseCase> goToPagerMenuUseCaseProvider,
      Provider<GoToTherapyUseCase> goToTherapyUseCaseProvider) {
    this.navControllerProvider = navControllerProvider;
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.requireNetworkUseCaseProvider = requireNetworkUseCaseProvider;
    this.goToWebProfileUseCaseProvider = goToWebProfileUseCaseProvider;
    this.goToSharePlaylistUseCaseProvider = goToSharePlaylistUseCaseProvider;
    this.goToCardUseCaseProvider = goToCardUseCaseProvider;
    this.goToPagerMenuUseCaseProvider = goToPagerMenuUseCaseProvider;
    this.goToTherapyUseCaseProvider = goToTherapyUseCaseProvider;
  }

  @Override
  public NavigationUseCase get() {
    // The nine providers are asked strictly left to right. If one throws, the ones before it have
    // already run and the ones after it have not, and no NavigationUseCase is returned. Each
    // successful call returns a new instance.
    return newInstance(navControllerProvider.get(), requireMemberUseCaseProvider.get(), requireOnlineUseCaseProvider.get(), requireNetworkUseCaseProvider.get(), goToWebProfileUseCaseProvider.get(), goToSharePlaylistUseCaseProvider.get(), goToCardUseCaseProvider.get(), goToPagerMenuUseCaseProvider.get(), goToTherapyUseCaseProvider.get());
  }

  public static NavigationUseCase_Factory create(
      Provider<NavControllerProvider> navControllerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<RequireNetworkUseCase> requireNetworkUseCaseProvider,
      Provider<GoToWebProfileUseCase> goToWebProfileUseCaseProvider,
      Provider<GoToSharePlaylistUseCase> goToSharePlaylistUseCaseProvider,
      Provider<GoToCardUseCase> goToCardUseCaseProvider,
      Provider<GoToPagerMenuUseCase> goToPagerMenuUseCaseProvider,
      Provider<GoToTherapyUseCase> goToTherapyUseCaseProvider) {
    return new NavigationUseCase_Factory(navControllerProvider, requireMemberUseCaseProvider, requireOnlineUseCaseProvider, requireNetworkUseCaseProvider, goToWebProfileUseCaseProvider, goToSharePlaylistUseCaseProvider, goToCardUseCaseProvider, goToPagerMenuUseCaseProvider, goToTherapyUseCaseProvider);
  }

  // Takes ready-made dependencies in the same order as the constructor, so tests or manual wiring
  // can build a NavigationUseCase without any Dagger providers.
  public static NavigationUseCase newInstance(NavControllerProvider navControllerProvider,
      RequireMemberUseCase requireMemberUseCase, RequireOnlineUseCase requireOnlineUseCase,
      RequireNetworkUseCase requireNetworkUseCase,
      GoToWebProfileUseCase goToWebProfileUseCase,
      GoToSharePlaylistUseCase goToSharePlaylistUseCase, GoToCardUseCase goToCardUseCase,
      GoToPagerMenuUseCase goToPagerMenuUseCase, GoToTherapyUseCase goToTherapyUseCase) {
    return new NavigationUseCase(navControllerProvider, requireMemberUseCase, requireOnlineUseCase, requireNetworkUseCase, goToWebProfileUseCase, goToSharePlaylistUseCase, goToCardUseCase, goToPagerMenuUseCase, goToTherapyUseCase);
  }
}
