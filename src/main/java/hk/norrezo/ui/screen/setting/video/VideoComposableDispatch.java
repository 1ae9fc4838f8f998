/*
 * Routes a two-argument Compose call, a Composer and an Integer, to one of thirty static
 * composable functions spread over many screens and packages, picking the target by an integer
 * fixed at construction. Every case passes the stored changed value first, then the first argument
 * cast to Composer and the second unboxed to int, and returns whatever the target returns. One
 * class serves all these call sites, so wiring in another composable takes a new id and a new case
 * rather than a new class.
 */
package hk.norrezo.ui.screen.setting.video;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.grid.AlbumGridItemKt;
import hk.norrezo.core.ui.grid.ArtistGridItemKt;
import hk.norrezo.core.ui.grid.CannedLyricGridItemKt;
import hk.norrezo.core.ui.grid.CategoryGridItemKt;
import hk.norrezo.core.ui.grid.ChartGridItemKt;
import hk.norrezo.core.ui.grid.ConcertGridItemKt;
import hk.norrezo.core.ui.grid.ExplicitIconKt;
import hk.norrezo.core.ui.grid.PlaylistGridItemKt;
import hk.norrezo.core.ui.grid.RunDetailGridItemKt;
import hk.norrezo.core.ui.grid.SharePlaylistGridItemKt;
import hk.norrezo.core.ui.grid.UserPlaylistGridItemKt;
import hk.norrezo.core.ui.grid.VideoGridItemKt;
import hk.norrezo.core.ui.icon.PlayingIconKt;
import hk.norrezo.ui.screen.collection.album.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.menu.main.component.MenuHeaderKt;
import hk.norrezo.ui.screen.onboarding.component.ArtistGridKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.SelectArtistScreenKt;
import hk.norrezo.ui.screen.search.component.EmptyScreenKt;
import hk.norrezo.ui.screen.search.component.ShazamButtonKt;
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemKt;
import hk.norrezo.ui.screen.web.WebRouteKt;

import kotlin.jvm.functions.Function2;

/** Shared composable restart lambda; {@code classId} selects which composable is re-invoked. */
public final class VideoComposableDispatch implements Function2 {
  /**
   * Selects the branch in invoke: 0 through 28 each name a case, and every other value, negatives
   * included, falls to the default branch, so an id outside that range runs
   * ArtistCategoryItemPreview instead of throwing.
   */
  public final int classId;

  /**
   * Forwarded unchanged as the first argument of whichever target runs; nothing in this class
   * reads it otherwise.
   */
  public final int changed;

  /**
   * Parameters come as changed then classId, the reverse of the field order, so callers must pass
   * them in this order; swapping them selects a different composable without any compile error.
   */
  public VideoComposableDispatch(int changed, int classId) {
    this.classId = classId;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The casts assume obj is a Composer and obj2 a non-null Integer; another type throws
    // ClassCastException and a null obj2 throws NullPointerException on unboxing, both only when
    // invoked.
    switch (classId) {
      case 0:
        return VideoScreenKt.VideoScreenPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      // Reaches into WebRouteKt in the web package, so moving or renaming that static method in
      // the web screen breaks this case.
      case 1:
        return WebRouteKt.LoadingContent$lambda$6(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 2:
        return AlbumGridItemKt.AlbumGridItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 3:
        return ArtistGridItemKt.ArtistGridItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 4:
        return CannedLyricGridItemKt.CannedLyricGridItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 5:
        return CategoryGridItemKt.CategoryGridItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 6:
        return ChartGridItemKt.ChartGridItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 7:
        return ConcertGridItemKt.ConcertGridItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 8:
        return ExplicitIconKt.ExplicitIcon$lambda$1(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 9:
        return PlaylistGridItemKt.PlaylistGridItem$lambda$2(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 10:
        return RunDetailGridItemKt.RunDetailGridItem$lambda$7(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 11:
        return SharePlaylistGridItemKt.SharePlaylistGridItem$lambda$2(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 12:
        return UserPlaylistGridItemKt.UserPlaylistGridItem$lambda$3(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 13:
        return VideoGridItemKt.VideoGridItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      // Cases 14 to 17, 19, 20, 25 and 26 all call a class named ConfirmDialogKt from four
      // packages; only the album edit one is imported, the others are written fully qualified, so
      // an id must be matched to the right package and not just the simple name.
      case 14:
        return ConfirmDialogKt.ConfirmDialogPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 15:
        return ConfirmDialogKt.ConfirmDialogDeleteMessage(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 16:
        return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialogKt.ConfirmDialogPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 17:
        return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialogKt.DeleteMessage(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 18:
        return PlayingIconKt.PlayingIcon$lambda$2(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 19:
        return hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialogKt.ConfirmDialogPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 20:
        return hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialogKt.ConfirmDialogDeleteArtistHint(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 21:
        return MenuHeaderKt.Preview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 22:
        return MenuHeaderKt.PreviewExpand(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 23:
        return EmptyScreenKt.EmptyScreenPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 24:
        return ShazamButtonKt.ShazamButtonPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 25:
        return hk.norrezo.ui.screen.collection.audio.edit.component.ConfirmDialogKt.ConfirmDialogMessage(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 26:
        return hk.norrezo.ui.screen.collection.audio.edit.component.ConfirmDialogKt.ConfirmDialogDeleteUserPlaylistHint(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 27:
        return ArtistGridKt.ArtistGridRenderOverlay(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 28:
        return SelectArtistScreenKt.SelectArtistPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
      // Reached for id 29 and for any id not listed above.
      default:
        return ArtistCategoryItemKt.ArtistCategoryItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
  }
}
