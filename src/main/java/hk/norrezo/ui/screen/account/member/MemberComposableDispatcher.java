/*
 * Routes one Function3 call to one of thirty composable bodies spread over account, collection,
 * download, landing, onboarding and player screens. The int index fixed at construction picks the
 * target. invoke then casts the three untyped arguments to that target's receiver, Composer and
 * boxed Int, and returns whatever the target returns. Instances hold only the index, so calls on
 * the same instance always reach the same target.
 */
package hk.norrezo.ui.screen.account.member;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import hk.norrezo.ui.screen.collection.album.edit.ComposableSingletons$AlbumEditScreenKt;
import hk.norrezo.ui.screen.collection.artist.edit.ComposableSingletons$ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.ComposableSingletons$AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ComposableSingletons$ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.ComposableSingletons$SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.edit.ComposableSingletons$PlaylistEditScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.ComposableSingletons$VideoEditScreenKt;
import hk.norrezo.ui.screen.download.add.ComposableSingletons$AddScreenKt;
import hk.norrezo.ui.screen.download.autodelete.ComposableSingletons$AutoDeleteScreenKt;
import hk.norrezo.ui.screen.download.main.ComposableSingletons$MainScreenKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$BlockModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$GridModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$ModuleLayoutKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$TopChartModuleKt;
import hk.norrezo.ui.screen.landing.component.ComposableSingletons$TopRatingsModuleKt;
import hk.norrezo.ui.screen.onboarding.component.overlay.ComposableSingletons$ScorePickerOverlayKt;
import hk.norrezo.ui.screen.player.audio.ComposableSingletons$AudioPlayerNavigationKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.ComposableSingletons$MetadataBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.portrait.ComposableSingletons$PortraitModeKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.ComposableSingletons$LyricsTopFunctionBarKt;

import kotlin.jvm.functions.Function3;

public final class MemberComposableDispatcher implements Function3 {
  /**
   * Selects the target. Values 0 through 28 each name one case, and every other value, including
   * negatives and anything above 28, falls to the lyrics top bar row.
   */
  public final int index;

  public MemberComposableDispatcher(int index) {
    this.index = index;
  }

  /**
   * Arguments arrive as Object and none is checked before the switch, so a failure happens inside
   * the selected case. A receiver or Composer of the wrong type throws ClassCastException, and a
   * null third argument throws NullPointerException when unboxed with intValue.
   */
  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (index) {
      case 0:
        // Lazy list item bodies take a LazyItemScope receiver, used by cases 0, 9 to 13 and 24 to
        // 28.
        return ComposableSingletons$MemberScreenKt.memberListItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 1:
        // Cases 1 to 8 and 22 take a RowScope receiver, as does the default. For example, index 3
        // casts obj to RowScope and calls the audio edit actions.
        return ComposableSingletons$AlbumEditScreenKt.albumEditActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 2:
        return ComposableSingletons$ArtistEditScreenKt.artistEditActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 3:
        return ComposableSingletons$AudioEditScreenKt.audioEditActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 4:
        return ComposableSingletons$ConcertEditScreenKt.concertEditActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 5:
        return ComposableSingletons$SelectItemScreenKt.selectItemActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 6:
        return ComposableSingletons$PlaylistEditScreenKt.playlistEditActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 7:
        return ComposableSingletons$VideoEditScreenKt.videoEditActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 8:
        return ComposableSingletons$AddScreenKt.addScreenActions((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 9:
        return ComposableSingletons$AutoDeleteScreenKt.autoDeleteItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 10:
        return ComposableSingletons$MainScreenKt.downloadMainItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 11:
        // Cases 11 to 13 spell out the package because a class with the same simple name from the
        // download main package is already imported for case 10. Without the full name these calls
        // would resolve to that other class.
        return hk.norrezo.ui.screen.download.restore.main.ComposableSingletons$MainScreenKt.restoreFirstItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 12:
        return hk.norrezo.ui.screen.download.restore.main.ComposableSingletons$MainScreenKt.restoreSecondItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 13:
        return hk.norrezo.ui.screen.download.restore.main.ComposableSingletons$MainScreenKt.restoreThirdItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 14:
        // Cases 14, 15, 16, 19 and 21 take a BoxScope receiver, and cases 17, 18 and 20 take a
        // ColumnScope.
        return ComposableSingletons$BlockModuleKt.blockModuleBox((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 15:
        return ComposableSingletons$GridModuleKt.gridModuleBox((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 16:
        return ComposableSingletons$ModuleLayoutKt.moduleLayoutBox((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 17:
        // Index 17 maps to the second column and 18 to the first, so index order does not follow
        // the ordinal in the target names.
        return ComposableSingletons$ModuleLayoutKt.moduleLayoutSecondColumn((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 18:
        return ComposableSingletons$ModuleLayoutKt.moduleLayoutFirstColumn((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 19:
        return ComposableSingletons$TopChartModuleKt.topChartBox((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 20:
        return ComposableSingletons$TopChartModuleKt.topChartColumn((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 21:
        return ComposableSingletons$TopRatingsModuleKt.topRatingsBox((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 22:
        return ComposableSingletons$ScorePickerOverlayKt.scorePickerRow((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 23:
        // This is the only target whose receiver is a NavBackStackEntry rather than a layout
        // scope, so callers using index 23 must pass the navigation entry as the first argument.
        return ComposableSingletons$AudioPlayerNavigationKt.audioPlayerDestination((NavBackStackEntry) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 24:
        return ComposableSingletons$MetadataBottomSheetKt.metadataFirstItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 25:
        return ComposableSingletons$MetadataBottomSheetKt.metadataSecondItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 26:
        return ComposableSingletons$PortraitModeKt.portraitFirstItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 27:
        // Index 27 reaches the third portrait item and 28 the second. Renumbering these cases
        // would change which body a caller gets.
        return ComposableSingletons$PortraitModeKt.portraitThirdItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      case 28:
        return ComposableSingletons$PortraitModeKt.portraitSecondItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      // Catches every index not listed above. An out-of-range index is never rejected and renders
      // the lyrics top bar row instead.
      default:
        return ComposableSingletons$LyricsTopFunctionBarKt.lyricsTopBarRow((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
  }
}
