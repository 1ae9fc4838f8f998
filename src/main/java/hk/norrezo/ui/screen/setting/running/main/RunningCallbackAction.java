/*
 * Packs many zero-argument callbacks into one Function0 class. Each instance keeps a Function1 and
 * a variant number, and invoke hands the stored function to a static handler chosen by that
 * number. The handlers belong to the running, storage and video settings screens, the playlist,
 * user playlist, video and queue filter menus and an artist detail top bar, so one class serves
 * click and dialog actions across several screens. What happens to the function is decided by the
 * chosen handler.
 */
package hk.norrezo.ui.screen.setting.running.main;

import hk.norrezo.feature.filter.collection.playlist.PlaylistFilterMenuKt;
import hk.norrezo.feature.filter.collection.userplaylist.UserPlaylistFilterMenuKt;
import hk.norrezo.feature.filter.collection.video.VideoFilterMenuKt;
import hk.norrezo.feature.filter.download.queue.QueueFilterMenuKt;
import hk.norrezo.ui.screen.search.global.artist.detail.component.TopBarKt;
import hk.norrezo.ui.screen.setting.storage.StorageScreenKt;
import hk.norrezo.ui.screen.setting.video.VideoScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunningCallbackAction implements Function0 {
    // selects which callback this instance runs
    public final int variant;
    /**
     * Passed unchanged to whichever handler the variant selects; this class never calls it itself.
     */
    public final Function1 function;

    /**
     * Argument order is function then variant, the reverse of the field assignments; the variant
     * is not range-checked, so any value outside 0 to 26 reaches the default branch.
     */
    public RunningCallbackAction(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Variants group by screen: 0 to 2 go to the running screen, 3 to 10 to storage, 11 to 13
        // to video, 14 to 25 to the four filter menus in threes, and 26 onward to the top bar.
        switch (this.variant) {
            case 0:
                // Each handler's return value is passed straight back, so the callback's result is
                // whatever the chosen handler returns.
                return RunningScreenKt.onAudioGuideFirstAction(this.function);
            case 1:
                return RunningScreenKt.onAudioGuideSecondAction(this.function);
            case 2:
                return RunningScreenKt.onCoolDownAction(this.function);
            case 3:
                return StorageScreenKt.onConfirmFirstAction(this.function);
            case 4:
                return StorageScreenKt.onConfirmSecondAction(this.function);
            case 5:
                return StorageScreenKt.onFirstOptionClick(this.function);
            case 6:
                return StorageScreenKt.onSecondOptionClick(this.function);
            case 7:
                return StorageScreenKt.onThirdOptionClick(this.function);
            case 8:
                return StorageScreenKt.onSwitchDialogFirstAction(this.function);
            case 9:
                return StorageScreenKt.onSwitchDialogSecondAction(this.function);
            case 10:
                return StorageScreenKt.onSwitchDialogThirdAction(this.function);
            case 11:
                return VideoScreenKt.onFirstOptionClick(this.function);
            case 12:
                return VideoScreenKt.onSecondOptionClick(this.function);
            case 13:
                return VideoScreenKt.onThirdOptionClick(this.function);
            case 14:
                return PlaylistFilterMenuKt.onFirstItemClick(this.function);
            case 15:
                return PlaylistFilterMenuKt.onSecondItemClick(this.function);
            case 16:
                return PlaylistFilterMenuKt.onThirdItemClick(this.function);
            case 17:
                return UserPlaylistFilterMenuKt.onFirstItemClick(this.function);
            case 18:
                return UserPlaylistFilterMenuKt.onSecondItemClick(this.function);
            case 19:
                return UserPlaylistFilterMenuKt.onThirdItemClick(this.function);
            case 20:
                return VideoFilterMenuKt.onFirstItemClick(this.function);
            case 21:
                return VideoFilterMenuKt.onSecondItemClick(this.function);
            case 22:
                return VideoFilterMenuKt.onThirdItemClick(this.function);
            case 23:
                return QueueFilterMenuKt.onFirstItemClick(this.function);
            case 24:
                return QueueFilterMenuKt.onSecondItemClick(this.function);
            case 25:
                return QueueFilterMenuKt.onThirdItemClick(this.function);
            case 26:
                return TopBarKt.onNavigationClick(this.function);
            // Catches 27 and every unmatched value, negatives included, so an unexpected variant
            // runs the top bar action handler rather than throwing.
            default:
                return TopBarKt.onActionClick(this.function);
        }
    }
}
