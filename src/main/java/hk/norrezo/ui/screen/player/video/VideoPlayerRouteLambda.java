/*
 * Captures the view model, the back callback, the observed State and the sheet MutableState, so a
 * two-argument composable function can render the player's main content, its sheet or its overlay
 * from the same inputs. invoke casts its arguments to a Composer and an Integer and forwards them
 * after the captured four. Every branch keeps the captured values in the same order.
 */
package hk.norrezo.ui.screen.player.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerRouteLambda implements Function2 {
    public final int kind;
    public final Function0 $onBack;
    public final MutableState $sheetState$delegate;
    public final State $state;
    public final VideoPlayerViewModel $viewModel;

    /**
     * The constructor order differs from the field order: the sheet MutableState comes fourth and
     * kind comes last.
     */
    public VideoPlayerRouteLambda(VideoPlayerViewModel videoPlayerViewModel, Function0 onBack, State state, MutableState mutableState, int kind) {
        this.kind = kind;
        this.$viewModel = videoPlayerViewModel;
        this.$onBack = onBack;
        this.$state = state;
        this.$sheetState$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable content this instance renders
        switch (kind) {
            case 0:
                return VideoPlayerRouteKt.videoPlayerContent(this.$viewModel, this.$onBack, this.$state, this.$sheetState$delegate, (Composer) obj, (Integer) obj2);
            case 1:
                return VideoPlayerRouteKt.videoPlayerSheetContent(this.$viewModel, this.$onBack, this.$state, this.$sheetState$delegate, (Composer) obj, (Integer) obj2);
            default:
                return VideoPlayerRouteKt.videoPlayerOverlayContent(this.$viewModel, this.$onBack, this.$state, this.$sheetState$delegate, (Composer) obj, (Integer) obj2);
        }
    }
}
