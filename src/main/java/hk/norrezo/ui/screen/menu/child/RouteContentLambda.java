/*
 * Stores one view model with two int values, changed and defaults. When invoked with a Composer
 * and an int, it forwards all of them to the recomposeRoute function of one of thirty route
 * screens. The kind field alone picks the screen, the view model is cast to that screen's type,
 * and whatever recomposeRoute returns is returned as is. No field changes after construction, so
 * one instance always restarts the same screen with the same changed and defaults values.
 */
package hk.norrezo.ui.screen.menu.child;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import hk.norrezo.ui.screen.menu.main.MenuRouteKt;
import hk.norrezo.ui.screen.menu.main.MenuViewModel;
import hk.norrezo.ui.screen.menu.pager.PagerMenuRouteKt;
import hk.norrezo.ui.screen.menu.pager.PagerMenuViewModel;
import hk.norrezo.ui.screen.onboarding.OnboardingRouteKt;
import hk.norrezo.ui.screen.onboarding.OnboardingViewModel;
import hk.norrezo.ui.screen.player.audio.AudioPlayerRouteKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayRouteKt;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayViewModel;
import hk.norrezo.ui.screen.player.video.VideoPlayerRouteKt;
import hk.norrezo.ui.screen.player.video.VideoPlayerViewModel;
import hk.norrezo.ui.screen.profile.album.AlbumRouteKt;
import hk.norrezo.ui.screen.profile.album.AlbumViewModel;
import hk.norrezo.ui.screen.profile.annual.AnnualRouteKt;
import hk.norrezo.ui.screen.profile.annual.AnnualViewModel;
import hk.norrezo.ui.screen.profile.artist.main.ArtistRouteKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistViewModel;
import hk.norrezo.ui.screen.profile.chart.ChartRouteKt;
import hk.norrezo.ui.screen.profile.chart.ChartViewModel;
import hk.norrezo.ui.screen.profile.concert.ConcertRouteKt;
import hk.norrezo.ui.screen.profile.concert.ConcertViewModel;
import hk.norrezo.ui.screen.profile.genre.GenreRouteKt;
import hk.norrezo.ui.screen.profile.genre.GenreViewModel;
import hk.norrezo.ui.screen.profile.playlist.PlaylistRouteKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistViewModel;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoRouteKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoViewModel;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditRouteKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditViewModel;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistRouteKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistViewModel;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderRouteKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderViewModel;
import hk.norrezo.ui.screen.profile.recent.RecentRouteKt;
import hk.norrezo.ui.screen.profile.recent.RecentViewModel;
import hk.norrezo.ui.screen.profile.run.detail.RunDetailRouteKt;
import hk.norrezo.ui.screen.profile.run.detail.RunDetailViewModel;
import hk.norrezo.ui.screen.profile.run.main.RunRouteKt;
import hk.norrezo.ui.screen.profile.run.main.RunViewModel;
import hk.norrezo.ui.screen.profile.shared.SharedRouteKt;
import hk.norrezo.ui.screen.profile.shared.SharedViewModel;
import hk.norrezo.ui.screen.profile.special.SpecialRouteKt;
import hk.norrezo.ui.screen.profile.special.SpecialViewModel;
import hk.norrezo.ui.screen.profile.therapy.TherapyRouteKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyViewModel;
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailRouteKt;
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailViewModel;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryRouteKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryViewModel;
import hk.norrezo.ui.screen.search.global.main.SearchRouteKt;
import hk.norrezo.ui.screen.search.global.main.SearchViewModel;
import hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchRouteKt;
import hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchViewModel;
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchRouteKt;
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchViewModel;
import hk.norrezo.ui.screen.setting.about.AboutRouteKt;
import hk.norrezo.ui.screen.setting.about.AboutViewModel;

import kotlin.jvm.functions.Function2;

// Recomposition callback shared by the route screens; kind selects which route is restarted.
public final class RouteContentLambda implements Function2 {
  /**
   * Selector for the target route: 0 to 28 each name one screen, and any other value, negative or
   * above 28, falls to the About route in the default branch.
   */
  public final int kind;
  /**
   * Must be an instance of the view model type that matches kind; invoke casts it without
   * checking, so a mismatch throws ClassCastException during recomposition rather than at
   * construction.
   */
  public final ViewModel viewModel;
  /**
   * Passed unchanged as the second argument of recomposeRoute on every invocation; it is fixed
   * when the lambda is built and is not read from the Composer.
   */
  public final int changed;
  /**
   * Passed unchanged as the third argument of recomposeRoute, after changed and before the
   * Composer.
   */
  public final int defaults;

  /**
   * kind comes last in the parameter list but is the selector; callers must pair it with the right
   * view model type, for example kind 7 with an AlbumViewModel.
   */
  public RouteContentLambda(ViewModel model, int changed, int defaults, int kind) {
    this.kind = kind;
    this.viewModel = model;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Implements the raw Function2, so both arguments arrive as Object: the first must be a Composer
   * and the second a boxed Integer. A null flagsArg throws NullPointerException when unboxed, and
   * a non-Integer throws ClassCastException.
   */
  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    // Each branch repeats the same four steps with a different view model type and route. Adding a
    // screen needs a case number no branch uses yet, because the case order here is the only
    // mapping from number to route.
    switch (kind) {
      case 0: {
        // Kind 0 is the menu screen in this package; ChildMenuRouteKt needs no import because it
        // shares the package.
        ChildMenuViewModel model = (ChildMenuViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        // The incoming int is handed on as the last argument, after the stored changed and
        // defaults.
        int intValue = (Integer) flagsArg;
        return ChildMenuRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 1 requires a MenuViewModel; any other type stored with this kind fails at the cast
      // below.
      case 1: {
        MenuViewModel model = (MenuViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return MenuRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 2 pairs with PagerMenuViewModel from the pager package.
      case 2: {
        PagerMenuViewModel model = (PagerMenuViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return PagerMenuRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 3 is the onboarding screen; its cast and unboxing follow the same order as kind 0.
      case 3: {
        OnboardingViewModel model = (OnboardingViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return OnboardingRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 4 needs an AudioPlayerViewModel and forwards to the audio player route.
      case 4: {
        AudioPlayerViewModel model = (AudioPlayerViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return AudioPlayerRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 5 serves the confirm-to-play dialog route through the same five-argument call.
      case 5: {
        ConfirmToPlayViewModel model = (ConfirmToPlayViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return ConfirmToPlayRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 6 restarts the video player route with a VideoPlayerViewModel.
      case 6: {
        VideoPlayerViewModel model = (VideoPlayerViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return VideoPlayerRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kinds 7 through 23 cover the profile screens; kind 7 expects an AlbumViewModel.
      case 7: {
        AlbumViewModel model = (AlbumViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return AlbumRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 8 expects an AnnualViewModel.
      case 8: {
        AnnualViewModel model = (AnnualViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return AnnualRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 9 maps to the artist main route, distinct from the artist category routes at kinds 24
      // and 25.
      case 9: {
        ArtistViewModel model = (ArtistViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return ArtistRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 10 expects a ChartViewModel.
      case 10: {
        ChartViewModel model = (ChartViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return ChartRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 11 expects a ConcertViewModel.
      case 11: {
        ConcertViewModel model = (ConcertViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return ConcertRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 12 expects a GenreViewModel.
      case 12: {
        GenreViewModel model = (GenreViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return GenreRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 13 is the general playlist route; the user playlist screens follow at 14 to 17.
      case 13: {
        PlaylistViewModel model = (PlaylistViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return PlaylistRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 14 edits user playlist info and needs UserPlaylistEditInfoViewModel, not the list
      // editor's view model used at kind 15.
      case 14: {
        UserPlaylistEditInfoViewModel model = (UserPlaylistEditInfoViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return UserPlaylistEditInfoRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 15 expects UserPlaylistEditViewModel.
      case 15: {
        UserPlaylistEditViewModel model = (UserPlaylistEditViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return UserPlaylistEditRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 16 is the user playlist main route.
      case 16: {
        UserPlaylistViewModel model = (UserPlaylistViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return UserPlaylistRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 17 expects UserPlaylistReorderViewModel.
      case 17: {
        UserPlaylistReorderViewModel model = (UserPlaylistReorderViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return UserPlaylistReorderRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 18 expects a RecentViewModel.
      case 18: {
        RecentViewModel model = (RecentViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return RecentRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 19 is the run detail route and the run main route is kind 20, so swapping the two
      // numbers would cast each model to the other's type.
      case 19: {
        RunDetailViewModel model = (RunDetailViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return RunDetailRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 20 expects a RunViewModel.
      case 20: {
        RunViewModel model = (RunViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return RunRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 21 expects a SharedViewModel.
      case 21: {
        SharedViewModel model = (SharedViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return SharedRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 22 expects a SpecialViewModel.
      case 22: {
        SpecialViewModel model = (SpecialViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return SpecialRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 23, the last profile screen, expects a TherapyViewModel.
      case 23: {
        TherapyViewModel model = (TherapyViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return TherapyRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kinds 24 to 26 are the global search screens; kind 24 is the artist category detail route.
      case 24: {
        ArtistCategoryDetailViewModel model = (ArtistCategoryDetailViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return ArtistCategoryDetailRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 25 is the artist category main route.
      case 25: {
        ArtistCategoryViewModel model = (ArtistCategoryViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return ArtistCategoryRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 26 expects a SearchViewModel for the global search main route.
      case 26: {
        SearchViewModel model = (SearchViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return SearchRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kinds 27 and 28 are local searches; kind 27 searches a collection.
      case 27: {
        CollectionLocalSearchViewModel model = (CollectionLocalSearchViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return CollectionLocalSearchRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Kind 28 searches within a playlist.
      case 28: {
        PlaylistLocalSearchViewModel model = (PlaylistLocalSearchViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return PlaylistLocalSearchRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
      // Catches kind 29 and every value outside 0 to 28. For example, kind -1 or 40 also casts to
      // AboutViewModel and throws ClassCastException unless the stored model is one.
      default: {
        AboutViewModel model = (AboutViewModel) this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        return AboutRouteKt.recomposeRoute(model, changed, defaults, composer, intValue);
      }
    }
  }
}
