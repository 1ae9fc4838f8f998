/*
 * Implements a no-argument function that hands one captured MutableState to a helper chosen by
 * switching_field. The helpers cover menu, sheet, badge, dialog and picker state on the download,
 * lyric, profile, settings, edit-profile and list item screens. Both the state and the selector
 * are fixed at construction, so each instance always works on the same state through the same
 * helper, and invoke returns whatever that helper returns.
 */
package hk.norrezo.ui.screen.download.main;

import androidx.compose.runtime.MutableState;

import com.ralvolin.moov.activities.edituserprofile.edit.EditRouteKt;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.core.ui.list.lyric.LyricListItemKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.profile.album.AlbumScreenKt;
import hk.norrezo.ui.screen.profile.chart.ChartScreenKt;
import hk.norrezo.ui.screen.profile.concert.ConcertScreenKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.ConfirmDeleteDialogKt;
import hk.norrezo.ui.screen.profile.shared.SharedScreenKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;

import kotlin.jvm.functions.Function0;

// Shared state-toggling lambda class; switching_field selects which body it runs.
public final class MutableStateAction0 implements Function0
{
    /**
     * Values 0 through 28 each map to one helper; any other value, including negatives, reaches
     * the default branch.
     */
    public  final  int switching_field;

    public  final  MutableState state;

    /**
     * The selector comes second and is not range-checked; the state is a raw MutableState, so its
     * value type is not checked here and each helper has to accept what it holds.
     */
    public MutableStateAction0( MutableState mutableState,int n) {
        this.switching_field = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Cases 0–2 act on the same captured state through three different helpers; only
                // the selector decides which one runs, so callers must pass the number that
                // matches the action they want.
                return MainScreenKt.showFilterMenu(this.state);
            case 1:
                return MainScreenKt.hideFilterMenu(this.state);
            case 2:
                return MainScreenKt.dismissFilterMenu(this.state);
            case 3:
                return LyricSnapDetailScreenKt.hideMoreSheet(this.state);
            case 4:
                return LyricSnapDetailScreenKt.showMoreSheet(this.state);
            case 5:
                return AlbumScreenKt.showBadges(this.state);
            case 6:
                return AlbumScreenKt.dismissBadges(this.state);
            case 7:
                return AlbumScreenKt.hideMoreSheet(this.state);
            case 8:
                return AlbumScreenKt.openMoreSheet(this.state);
            case 9:
                return ChartScreenKt.showMoreSheet(this.state);
            case 10:
                return ChartScreenKt.hideMoreSheet(this.state);
            case 11:
                return ConcertScreenKt.hideMoreSheet(this.state);
            case 12:
                return ConcertScreenKt.showMoreSheet(this.state);
            case 13:
                return PlaylistScreenKt.hideMoreMenu(this.state);
            case 14:
                return PlaylistScreenKt.showMoreMenu(this.state);
            case 15:
                return ConfirmDeleteDialogKt.toggleChecked(this.state);
            case 16:
                return SharedScreenKt.hideMoreMenu(this.state);
            case 17:
                return SharedScreenKt.showMoreMenu(this.state);
            case 18:
                return TherapyScreenKt.markScrollDown(this.state);
            case 19:
                // Named in full because this package has its own MainScreenKt, used in cases 0–2,
                // whose simple name would otherwise clash.
                return hk.norrezo.ui.screen.setting.main.MainScreenKt.hideDialogState(this.state);
            case 20:
                return hk.norrezo.ui.screen.setting.main.MainScreenKt.hideCancelDialogState(this.state);
            case 21:
                return EditRouteKt.openGenderPicker(this.state);
            case 22:
                return EditRouteKt.closeGenderPicker(this.state);
            case 23:
                // Cases 23–26 all go to AudioListItemKt with four different helpers; the numbers
                // are the contract with every constructor call, so renumbering cases would
                // silently change what existing instances do.
                return AudioListItemKt.hideSheetAndInvoke(this.state);
            case 24:
                return AudioListItemKt.showSheet(this.state);
            case 25:
                return AudioListItemKt.showSheetOnClick(this.state);
            case 26:
                return AudioListItemKt.hideSheet(this.state);
            case 27:
                return LyricListItemKt.openMoreSheet(this.state);
            case 28:
                return LyricListItemKt.openMoreSheetFromButton(this.state);
            // Reached for selector 29 and for every value outside 0–28, so an unexpected selector
            // still runs this helper instead of failing.
            default:
                return LyricListItemKt.closeMoreSheet(this.state);
        }
    }
}
