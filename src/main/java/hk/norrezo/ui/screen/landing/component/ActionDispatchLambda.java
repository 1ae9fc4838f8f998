/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor fixes
 * classId, and each invoke casts its argument to the type the selected static target takes and
 * returns that target's result unchanged. Targets span landing modules, landing data parsing,
 * audio player navigation and screens, bottom sheets, lyrics, the queue and a dialog view model.
 * The instance holds no other state, so an instance for a given classId gives the same dispatch on
 * every call. Callers must pass an argument of the type the chosen case casts to; any other type
 * fails with ClassCastException, while a null argument passes the cast and reaches the target as
 * null.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.model.click.Click;
import hk.norrezo.ui.screen.landing.data.LandingRepository;
import hk.norrezo.ui.screen.player.audio.AudioPlayerNavigationKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MetadataBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.TimerBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.LyricsItemKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.RollingLyricsKt;
import hk.norrezo.ui.screen.player.audio.component.queue.QueueLayoutKt;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayViewModel;

import kotlin.jvm.functions.Function1;

public final class ActionDispatchLambda implements Function1 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;

    /**
     * Any int is accepted here; values outside 0 to 28 are not rejected and end up in the default
     * case.
     */
    public ActionDispatchLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 6, 20, 24 and 25 take a Click, 7 a DrawScope, 8 to 10 a String, 12, 13 and 26
        // an AnimatedContentTransitionScope, 15, 21 and 27 a Long, and 11, 14 and 16 to 19 an
        // Integer.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$VideoModuleKt.handleClick((Click) obj);
            case 1:
                return ComposableSingletons$VotingModuleKt.handleClick((Click) obj);
            case 2:
                return GridModuleKt.noOpClick((Click) obj);
            case 3:
                return RecentlyPlayedModuleKt.itemClickNoOp((Click) obj);
            case 4:
                return VideoModuleKt.ignoreModuleClick((Click) obj);
            case 5:
                return VideoModuleKt.ignoreListClick((Click) obj);
            case 6:
                return VotingModuleKt.ignoreVoteItemClick((Click) obj);
            case 7:
                return WheelBannerKt.drawItemShadow((DrawScope) obj);
            case 8:
                // Cases 8 to 10 receive a raw String and return whatever the matching
                // LandingRepository parser produces from it.
                return LandingRepository.parseTopBanner((String) obj);
            case 9:
                return LandingRepository.parseTopChart((String) obj);
            case 10:
                return LandingRepository.parseLandingList((String) obj);
            case 11:
                return AudioPlayerNavigationKt.slideInOffset((Integer) obj);
            case 12:
                return AudioPlayerNavigationKt.enterTransition((AnimatedContentTransitionScope) obj);
            case 13:
                return AudioPlayerNavigationKt.exitTransition((AnimatedContentTransitionScope) obj);
            case 14:
                return AudioPlayerNavigationKt.slideOutOffset((Integer) obj);
            case 15:
                return AudioPlayerScreenKt.ignoreLongChange((Long) obj);
            case 16:
                return AudioPlayerScreenKt.ignoreIndexChange((Integer) obj);
            case 17:
                return AudioPlayerScreenKt.ignoreCountChange((Integer) obj);
            case 18:
                return AudioPlayerScreenKt.ignoreSizeChange((Integer) obj);
            case 19:
                return AudioPlayerScreenKt.ignoreSelectionChange((Integer) obj);
            case 20:
                return AudioPlayerScreenKt.ignoreClick((Click) obj);
            case 21:
                return AudioPlayerScreenKt.ignoreProgressChange((Long) obj);
            case 22:
                // Cases 22 and 23 take navigation option builders, so instances with these
                // classIds fit where a PopUpToBuilder or NavOptionsBuilder block is expected.
                return AudioPlayerViewModel.setPopUpInclusive((PopUpToBuilder) obj);
            case 23:
                return AudioPlayerViewModel.popUpToAlbumOptions((NavOptionsBuilder) obj);
            case 24:
                return MetadataBottomSheetKt.ignoreClick((Click) obj);
            case 25:
                return TimerBottomSheetKt.ignoreClick((Click) obj);
            case 26:
                return LyricsItemKt.invokeLyricsItemTransform((AnimatedContentTransitionScope) obj);
            case 27:
                return RollingLyricsKt.noOpLongAction((Long) obj);
            case 28:
                // Case 28 maps a queue item state to whatever itemKey returns for it.
                return QueueLayoutKt.itemKey((AudioPlayerUiState.QueueUiState.ItemUiState) obj);
            // The default covers 29 and every other value, so an unexpected classId reaches
            // popBackStack and fails on the NavController cast unless a NavController was passed.
            default:
                return ConfirmToPlayViewModel.popBackStack((NavController) obj);
        }
    }
}
